/*
 * Runs either a rendered-frame notification for a video player or an update of the current
 * activity session; the constructor used fixes the mode and how the three generic fields are read
 * in run. The session path keeps one shared SessionInfo in ActivityTracker, starting, ending,
 * counting interruptions on it and saving it on every run.
 */
package tracking

import analytics.PlaybackAnalytics
import analytics.RenderedFrameEvent
import android.content.Context
import android.view.Surface
import io.sentry.j3_2
import player.PlayerComponentListener
import playerevents.ListenerEvent
import sdk.Sdk
import session.ActivityTracker
import session.SessionInfo
import session.SessionLogger
import settings.SettingsManager

class SessionRunnable : Runnable {
    // 0: rendered first frame notification, 1: activity session tracking
    val mode: Int
    val timestamp: Long
    val subject: Any
    val argument: Any

    constructor(currentTime: Long, activityName: String, appContext: Context) {
        mode = 1
        timestamp = currentTime
        subject = activityName
        argument = appContext
    }

    constructor(source: j3_2, surface: Surface, renderTimeMs: Long) {
        mode = 0
        subject = source
        argument = surface
        timestamp = renderTimeMs
    }

    override fun run() {
        when (mode) {
            0 -> {
                val listener = (subject as j3_2).i as VideoEventListener
                val player = (listener as PlayerComponentListener).player
                val analytics = player.analytics as PlaybackAnalytics
                val eventTime = analytics.createEventTime()
                val output = argument
                // The frame event always reaches analytics, but listeners hear of it only when the
                // surface is still the player's current video output.
                analytics.sendEvent(eventTime, 26, RenderedFrameEvent(timestamp, eventTime, output))
                if (player.videoOutput === output) {
                    val event = ListenerEvent(14)
                    player.listeners.send(26, event)
                }
            }
            else -> {
                val currentTime = timestamp
                val activityName = subject as String
                val appContext = argument as Context
                val sessionInfo = ActivityTracker.currentSession
                val lastSessionTime = sessionInfo?.lastEventTime
                // With no current session, one is created from this time and a start is logged.
                if (ActivityTracker.currentSession == null) {
                    ActivityTracker.currentSession = SessionInfo(currentTime, null)
                    SessionLogger.start(activityName, ActivityTracker.appId, appContext)
                } else if (lastSessionTime != null) {
                    val interruption = currentTime - lastSessionTime

                    val appSettings = SettingsManager.getSettings(Sdk.getApplicationId())
                    // The timeout comes from the app settings, defaulting to 60 seconds, in
                    // milliseconds; at 60000, a 75000 ms gap ends the session and starts a new
                    // one, a 5000 ms gap only counts an interruption, and an 800 ms gap changes
                    // nothing.
                    val sessionTimeout = (appSettings?.sessionTimeoutSeconds ?: 60) * 1000
                    if (interruption > sessionTimeout) {
                        SessionLogger.end(activityName, ActivityTracker.currentSession, ActivityTracker.appId)
                        SessionLogger.start(activityName, ActivityTracker.appId, appContext)
                        ActivityTracker.currentSession = SessionInfo(currentTime, null)
                    } else if (interruption > 1000) {
                        ActivityTracker.currentSession?.let { it.interruptionCount++ }
                    }
                }

                // Each run records this time as the last event and saves the session.
                ActivityTracker.currentSession?.let { it.lastEventTime = currentTime }
                ActivityTracker.currentSession?.save()
            }
        }
    }
}
