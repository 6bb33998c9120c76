/*
 * Tracks whether the lifecycle owner is resumed. onResume writes true and onPause writes false
 * into the Compose state passed in, so anything reading isForeground recomposes on each change.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

class ForegroundObserver(val isForeground: MutableState<Boolean>) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isForeground.value = false

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isForeground.value = true
    }
}
