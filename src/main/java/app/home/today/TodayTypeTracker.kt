/*
 * Sets the event's type parameter to today or finished from isToday, and ignores the event itself.
 */
package app.home.today

import analytics.events.AnalyticsEvent

internal class TodayTypeTracker(private val isToday: Boolean) : (MutableMap<String, Any>, AnalyticsEvent) -> Unit {
    override fun invoke(params: MutableMap<String, Any>, event: AnalyticsEvent) {
        params.put("type", if (isToday) "today" else "finished")
    }
}
