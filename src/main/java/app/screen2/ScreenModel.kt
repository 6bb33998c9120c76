package app.screen2

import app.model.element.Button
import app.model.element.Component

/**
 * A screen of the quiz file: its [id], a delay in seconds after which it goes on by itself
 * ([autoAdvanceDelay]), whether back skips it ([isHiddenFromHistory]) or a retry passes it
 * ([isSkippedOnRetry]), and whether a selection goes on at once ([advancesOnSelection]).
 */
sealed class ScreenModel {
    abstract val id: String
    abstract val title: String
    abstract val autoAdvanceDelay: Int?
    abstract val isHiddenFromHistory: Boolean
    abstract val isSkippedOnRetry: Boolean
    abstract val advancesOnSelection: Boolean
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
