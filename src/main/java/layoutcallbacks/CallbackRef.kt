package layoutcallbacks

import androidx.compose.runtime.Composer

/**
 * The quiz scaffold's bottom bar slot (app.quiz.screen.ScaffoldLayout, kind 3): composes
 * [callback], a composable lambda in its compiled form, in the slot's composition.
 */
class CallbackRef(
    private val callback: Function2<*, *, *>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}
