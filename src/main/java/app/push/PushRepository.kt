package app.push

import pushapi.ProfileDao

/**
 * Holds a ProfileDao under the name pushApi.
 */
internal class PushRepository(
    private val pushApi: ProfileDao,
) : UiMarker
