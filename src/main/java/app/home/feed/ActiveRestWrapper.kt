/*
 * Feed item wrapping an ActiveRest, taking its id as feed id.
 */
package app.home.feed

import app.workout5.ActiveRest

internal data class ActiveRestWrapper(
    val activeRest: ActiveRest,
) : FeedItem(activeRest.id)
