package app.rive.runtime.kotlin.controllers

import app.rive.runtime.kotlin.core.PlayableInstance
import app.rive.runtime.kotlin.core.RiveEvent

/**
 * Stand-in for Rive's file controller (the Rive runtime draws through native code and is not served
 * in a usable form). It holds only the playback and event listener types the app's listeners implement, with the
 * callbacks they override (Rive's notifyAdvance, which nothing calls, is left out).
 */
class RiveFileController {
    interface Listener {
        fun notifyPlay(animation: PlayableInstance)

        fun notifyPause(animation: PlayableInstance)

        fun notifyStop(animation: PlayableInstance)

        fun notifyLoop(animation: PlayableInstance)

        fun notifyStateChanged(stateMachineName: String, stateName: String)
    }

    /** Told of each event the file fires. */
    interface RiveEventListener {
        fun notifyEvent(event: RiveEvent)
    }
}
