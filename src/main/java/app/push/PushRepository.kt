/*
 * Keeps the push API client private behind UiMarker and declares no methods.
 */
package app.push

import network2.ProfileDao

internal class PushRepository(
    private val pushApi: ProfileDao,
) : UiMarker
