/*
 * Writes a feedback source's analytics value into a dimensions map, under the source key of the
 * event type that type selects.
 */
package app.dashboard

import app.analytics.events.FeedbackSource
import app.analytics.events.RateUsContactWindowOpened
import app.analytics.events.RateUsFeedbackWindowOpenedEvent
import app.analytics.events.RateUsOpenedEvent

class TrackEventMapWriter(
    private val source: FeedbackSource,
    val type: Int
) : (MutableMap<Any?, Any?>, Any?) -> Unit {
    override operator fun invoke(dimensions: MutableMap<Any?, Any?>, event: Any?) {
        // 0 reads RateUsOpenedEvent, 1 reads RateUsContactWindowOpened and any other value reads
        // the feedback-window event; a mismatched event fails the cast.
        when (type) {
            0 -> dimensions[(event as RateUsOpenedEvent).sourceKey] = source.analyticsValue
            1 -> dimensions[(event as RateUsContactWindowOpened).sourceKey] = source.analyticsValue
            else -> dimensions[(event as RateUsFeedbackWindowOpenedEvent).sourceKey] = source.analyticsValue
        }
    }
}
