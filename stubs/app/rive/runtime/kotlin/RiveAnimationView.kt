package app.rive.runtime.kotlin

import android.content.Context
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * Stand-in for Rive's animation view (app.rive:rive-android draws through native code and is not
 * served in a usable form). It keeps what the app sets on it (the file's resource, its animation
 * and state machine, whether it plays) and tells its playback listeners when it is played or
 * paused; it draws nothing, and with no runtime to fire them, no Rive events reach its event
 * listeners.
 */
class RiveAnimationView(context: Context) : View(context) {
    var resourceId: Int = 0
        private set
    var animationName: String? = null
        private set
    var stateMachineName: String? = null
        private set
    var isPlaying: Boolean = false
        private set

    private val listeners = mutableListOf<RiveFileController.Listener>()
    private val eventListeners = mutableListOf<RiveFileController.RiveEventListener>()
    private val playable = object : PlayableInstance {}

    fun setRiveResource(
        resId: Int,
        artboardName: String? = null,
        animationName: String? = null,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
    ) {
        resourceId = resId
        this.animationName = animationName
        this.stateMachineName = stateMachineName
        if (autoplay) play() else isPlaying = false
    }

    fun registerListener(listener: RiveFileController.Listener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: RiveFileController.Listener) {
        listeners.remove(listener)
    }

    fun addEventListener(listener: RiveFileController.RiveEventListener) {
        eventListeners.add(listener)
    }

    fun play() {
        isPlaying = true
        listeners.toList().forEach { it.notifyPlay(playable) }
    }

    fun pause() {
        isPlaying = false
        listeners.toList().forEach { it.notifyPause(playable) }
    }
}
