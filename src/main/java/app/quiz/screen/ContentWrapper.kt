package app.quiz.screen

import androidx.compose.runtime.Composer

/**
 * The quiz scaffold's top bar slot (ScaffoldLayout): composes [topBar], a composable lambda in its
 * compiled form, unless the screen is shown full screen, which has no top bar.
 */
class ContentWrapper(
    private val fullScreen: Boolean,
    private val topBar: Function2<*, *, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!fullScreen) {
            @Suppress("UNCHECKED_CAST")
            (topBar as (Composer, Int) -> Any?).invoke(composer, changed)
        }
    }
}
