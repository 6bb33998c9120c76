package quizrow

import androidx.compose.runtime.internal.ComposableLambda

/** What a quiz row's builder gathers (app.player.ScreenEffectLambda's mode 1): one content per element. */
class QuizRowScope {
    val contents = mutableListOf<ComposableLambda>()
}
