package app.screen2

import app.model.element.Button
import app.model.element.Color
import app.model.element.Component
import app.model.element.ImageElement

/**
 * A screen of the quiz file, a quiz screen ([QuestionModel]) of the engine's own kinds: its [id], a
 * delay in seconds after which it goes on by itself ([autoAdvanceDelay]), whether back skips it ([isHiddenFromHistory]) or a retry passes it
 * ([isSkippedOnRetry]), and whether a selection goes on at once ([advancesOnSelection]).
 */
sealed class ScreenModel : QuestionModel() {
    abstract override val id: String
    abstract val title: String
    abstract val autoAdvanceDelay: Int?
    abstract val isHiddenFromHistory: Boolean
    abstract val isSkippedOnRetry: Boolean
    abstract val advancesOnSelection: Boolean

    // The fields every quiz screen shares, as the quiz engine's screens have them: back skips one hidden
    // from history, one with a delay goes on by itself after it, and QuizContent draws each under the
    // progress bar, with no back button, steps, background or appear event of its own.
    override val skipBackStack: Boolean get() = isHiddenFromHistory
    override val autoNext: Boolean get() = autoAdvanceDelay != null
    override val autoTransitionDelay: Int? get() = autoAdvanceDelay
    override val analyticsAppear: String? get() = null
    override val showProgress: Boolean get() = true
    override val showBackButton: Boolean get() = false
    override val showSteps: Boolean get() = false
    override val backgroundImage: ImageElement? get() = null
    override val backgroundColor: Color? get() = null
}

/** A question screen: [components] (questions, pickers, rules, buttons) under [title]. */
data class StepScreenModel(
    override val id: String,
    override val title: String,
    val components: List<Component>,
    override val autoAdvanceDelay: Int? = null,
    override val isHiddenFromHistory: Boolean = false,
    override val isSkippedOnRetry: Boolean = false,
    override val advancesOnSelection: Boolean = false,
) : ScreenModel()

/** An info screen between questions: [title], [text] and its [button]. */
data class StaticScreenModel(
    override val id: String,
    override val title: String,
    val text: String,
    val button: Button,
    override val autoAdvanceDelay: Int? = null,
    override val isHiddenFromHistory: Boolean = false,
    override val isSkippedOnRetry: Boolean = false,
    override val advancesOnSelection: Boolean = false,
) : ScreenModel()
