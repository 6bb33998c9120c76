/*
 * Counts started activities to tell foreground from background and keeps the resumed one, logging
 * creation, resume and destruction through Napier. Each start raises the counter and each stop
 * lowers it; resume records the activity and pause clears it.
 */
package app.sylalio.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.github.aakira.napier.Napier

/**
 * Follows the app's activities: how many are started (the app is in the foreground while any is)
 * and which one is resumed; logs each transition.
 */
class AppActivityLifecycleCallbacks(
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {

    var startedCount: Int = 0
        private set

    var resumedActivity: Activity? = null
        private set

    val isInForeground: Boolean
        get() = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Napier.d("created ${activity.javaClass.simpleName}", tag = TAG)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = activity
        Napier.d("resumed ${activity.javaClass.simpleName}", tag = TAG)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the pausing activity is still the recorded one, so it never erases a
        // different activity recorded by a later resume.
        if (resumedActivity === activity) resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or above: a stop arriving while the count is 0 leaves
        // it 0.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        Napier.d("destroyed ${activity.javaClass.simpleName}", tag = TAG)
    }

    private companion object {
        const val TAG = "Lifecycle"
    }
}
