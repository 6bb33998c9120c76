package player

import androidx.compose.runtime.State
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

/** Pauses the player [player] holds while the screen is stopped, and plays it again when it starts. */
class PlayerLifecycleObserver(private val player: State<*>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        (player.value as Player?)?.play()
    }

    override fun onStop(owner: LifecycleOwner) {
        (player.value as Player?)?.pause()
    }
}
