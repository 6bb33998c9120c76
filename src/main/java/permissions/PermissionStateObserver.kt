package permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Re-reads [launcher]'s permission each time the screen resumes (after the system settings, say). */
class PermissionStateObserver(private val launcher: PermissionLauncher) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) launcher.refresh()
    }
}
