package activityresult

import androidx.compose.runtime.staticCompositionLocalOf
import resulthandler.ActivityResultHandler

/** The activity's result host: the handlers that take the results of the screens it opened. */
class ActivityResultHost {
    val handlers = mutableSetOf<ActivityResultHandler>()

    fun register(handler: ActivityResultHandler) {
        handlers.add(handler)
    }

    fun unregister(handler: ActivityResultHandler) {
        handlers.remove(handler)
    }
}

/** The activity's result host, as the screens that take results (app.quiz.screen.QuizScreen) read it. */
val LocalActivityResultHost = staticCompositionLocalOf<ActivityResultHost> { error("No ActivityResultHost provided") }
