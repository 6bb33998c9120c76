package app.tracking

import analytics.Analytics
import analytics.events.AnalyticsEvent
import android.content.Context

/** Tracks [event] with the parameters [params] puts in its map (the event is handed on for its keys). */
fun <E : AnalyticsEvent> Analytics.trackEvent(event: E, params: MutableMap<String, Any?>.(E) -> Unit) =
    track(event, params)

/** Whether the app may post notifications. */
fun Context.areNotificationsEnabled(): Boolean = permissions.areNotificationsEnabled(this)
