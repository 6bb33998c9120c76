/*
 * Adapts a one-argument callback to the quiz screen model and picks its behaviour by variant.
 * Variant 0 casts its argument to a selectable and reports it as answered. Any other variant casts
 * it to a selection result, updates the option, item and property selections on the model, and
 * then revalidates the current question.
 */
package app.quiz.screen

import com.amo.builder.shared.quiz.model.selection.SelectionResult
import com.amo.builder.shared.quiz.presentation.models.content.Configurable
import uimode.QuizUiMode

// Variant 0 forwards answered questions; any other variant handles a selected value.
class SelectionCallbackRef(
    private val variant: Int,
    private val receiver: QuizFlowScreenModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> receiver.onQuestionAnswered(p1 as Configurable.Selectable)
            else -> with(receiver) {
                val result = p1 as SelectionResult
                val analytics = result.responseMapping
                val response = result.title
                val safeValue = result.value
                // With a mapping, the mapped value is tried first, then the title, then the raw
                // text. For example, a mapping that returns null with title "Yes" yields "Yes".
                val resolvedResponse = if (analytics != null) {
                    val responseText = if (analytics.isMapped) {
                        analytics.mapValue(safeValue.text)
                    } else {
                        response ?: safeValue.text
                    }
                    responseText ?: response ?: safeValue.text
                } else {
                    response ?: safeValue.text
                }

                if (result.optionId.isNotEmpty()) {
                    toggleOption(false, result.optionId, safeValue, result.isSelected)
                }

                result.selectedItemKey?.let {
                    updateSelectedItem(it, safeValue.text, null, result.isSelected, false, QuizUiMode.Default)
                }

                analytics?.let {
                    val key = it.propertyKey
                    if (key != null) {
                        updateSingleSelection(key, it.propertyName, resolvedResponse, result.isSelected, false)
                    }
                }

                result.userPropertyKey?.let {
                    updateMultiSelect(it, resolvedResponse, result.isSelected, false)
                }

                // Custom properties are always recorded as selected with the last flag true,
                // whatever result.isSelected says.
                result.customUserProperties.forEach {
                    updateMultiSelect(it.propertyName, it.value, true, true)
                }

                // Validity is posted only after every update above, and only when a current
                // question exists. An auto-advancing question then moves on at once.
                screenState.value?.let { currentScreen ->
                    currentScreen.question?.let { currentQuestion ->
                        validityState.post(isAnswerValid(currentQuestion))
                        if (currentQuestion.autoAdvance) {
                            moveToNextQuestion(null)
                        }
                    }
                }
            }
        }
    }
}
