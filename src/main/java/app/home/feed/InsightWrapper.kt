/*
 * Feed item wrapping an Insight, taking the insight's id as feed id.
 */
package app.home.feed

import insight.model.Insight

internal data class InsightWrapper(
    val insight: Insight,
) : FeedItem(insight.id)
