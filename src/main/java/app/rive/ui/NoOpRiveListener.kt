package app.rive.ui

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

/**
 * Base [RiveFileController.Listener] that ignores the loop, play, pause and stop callbacks.
 * [notifyAdvance] keeps the interface's default behaviour.
 *
 * Subclasses implement [notifyStateChanged].
 */
abstract class NoOpRiveListener : RiveFileController.Listener {

    final override fun notifyLoop(animation: PlayableInstance) {
        // No-op
    }

    final override fun notifyPlay(animation: PlayableInstance) {
        // No-op
    }

    final override fun notifyPause(animation: PlayableInstance) {
        // No-op
    }

    final override fun notifyStop(animation: PlayableInstance) {
        // No-op
    }
}
