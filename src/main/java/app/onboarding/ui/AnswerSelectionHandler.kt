/*
 * Turns a raw answer from one of four onboarding input elements into a SelectionResult and hands
 * it to onValueSelected. The variant fixed at construction decides how the incoming value is cast
 * and which element type contentModel is cast to, so the caller must pair them. Variant 0 expects
 * a String with a LongAnswerInput, 1 a String with a Slider, 2 a Duration with a Calendar, and any
 * other value a DayOfWeek with a DayPickerElement. A mismatch throws ClassCastException at the
 * cast. Each branch does nothing when the element's condition or its id is null.
 */
package app.onboarding.ui

import app.model.element.Calendar
import app.model.element.Component
import app.model.element.DayPickerElement
import app.model.element.LongAnswerInput
import app.model.element.Slider
import app.quiz.condition.DateConditionValue
import app.quiz.condition.IntegerConditionValue
import app.quiz.condition.StringConditionValue
import kotlinx.datetime.LocalDate as Duration
import selection.SelectionResult
import java.time.DayOfWeek

/**
 * Builds a [SelectionResult] for the content type chosen by [variant]
 * (0 long answer, 1 slider, 2 calendar, otherwise day picker) and passes it on,
 * but only when the content model has a condition id.
 */
class AnswerSelectionHandler(
    val contentModel: Component,
    val onValueSelected: (SelectionResult) -> Unit,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Implementing the function type lets the instance itself be passed wherever a (Any?) -> Unit
     * listener is expected, and each call produces at most one onValueSelected call.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val text = value as String
                val input = contentModel as LongAnswerInput
                val condition = input.condition
                val selectionId = condition?.id

                // The condition id is the only gate: it becomes selectionId and also the condition
                // id inside the condition value, while the condition value's own id is left empty.
                if (selectionId != null) {
                    val conditionValue = StringConditionValue("", text, condition?.id ?: "")

                    onValueSelected(
                        SelectionResult(
                            selectionId = selectionId,
                            selectionSysName = input.systemName,
                            analyticsName = input.analytics,
                            userPropertyName = input.userPropertyName,
                            customUserProperties = input.customUserProperties,
                            conditionValue = conditionValue,
                            currentAnswer = text,
                            isLongAnswerInput = true,
                        )
                    )
                }
            }

            1 -> {
                val displayValueText = value as String
                val slider = contentModel as Slider
                val condition = slider.condition
                val selectionId = condition?.id

                if (selectionId != null) {
                    // The slider's display text goes into the IntegerConditionValue as given, with
                    // no parsing to a number here, so the condition receives exactly the text the
                    // slider shows.
                    val conditionValue = IntegerConditionValue("", displayValueText, condition?.id ?: "")
                    onValueSelected(
                        SelectionResult(
                            selectionId = selectionId,
                            selectionSysName = slider.systemName,
                            analyticsName = slider.analytics,
                            userPropertyName = slider.userPropertyName,
                            customUserProperties = slider.customUserProperties,
                            conditionValue = conditionValue,
                            currentAnswer = displayValueText,
                            isLongAnswerInput = true,
                        )
                    )
                }
            }

            2 -> {
                // Duration is the import alias for kotlinx.datetime.LocalDate, so the value must
                // be a LocalDate.
                val time = value as Duration
                val calendar = contentModel as Calendar
                val selectionId = calendar.condition?.id
                if (selectionId != null) {
                    // LocalDate.toString yields the ISO-8601 yyyy-MM-dd form, and the same string
                    // is reused below as currentAnswer.
                    val conditionValue = DateConditionValue(
                        id = "",
                        value = time.toString(),
                        conditionId = calendar.condition?.id ?: ""
                    )
                    onValueSelected(
                        SelectionResult(
                            selectionId = selectionId,
                            selectionSysName = calendar.systemName,
                            analyticsName = calendar.analytics,
                            userPropertyName = calendar.userPropertyName,
                            customUserProperties = calendar.customUserProperties,
                            conditionValue = conditionValue,
                            currentAnswer = time.toString(),
                            isLongAnswerInput = true,
                        )
                    )
                }
            }

            else -> {
                val day = value as DayOfWeek
                val dayPicker = contentModel as DayPickerElement
                val selectionId = dayPicker.condition?.id
                if (selectionId != null) {
                    // The condition stores the enum ordinal, which counts from zero with Monday
                    // first, so WEDNESDAY becomes "2" and SUNDAY "6". currentAnswer below carries
                    // the lowercase day name instead.
                    val conditionValue = StringConditionValue("", day.ordinal.toString(), dayPicker.condition?.id ?: "")
                    // All seven DayOfWeek constants are listed, so this when is exhaustive without
                    // an else branch.
                    val answerText = when (day) {
                        DayOfWeek.MONDAY -> "monday"
                        DayOfWeek.TUESDAY -> "tuesday"
                        DayOfWeek.WEDNESDAY -> "wednesday"
                        DayOfWeek.THURSDAY -> "thursday"
                        DayOfWeek.FRIDAY -> "friday"
                        DayOfWeek.SATURDAY -> "saturday"
                        DayOfWeek.SUNDAY -> "sunday"
                    }
                    // Only this branch reports isLongAnswerInput as false.
                    onValueSelected(
                        SelectionResult(
                            selectionId = selectionId,
                            selectionSysName = dayPicker.systemName,
                            analyticsName = dayPicker.analytics,
                            userPropertyName = dayPicker.userPropertyName,
                            customUserProperties = dayPicker.customUserProperties,
                            conditionValue = conditionValue,
                            currentAnswer = answerText,
                            isLongAnswerInput = false,
                        )
                    )
                }
            }
        }
    }
}
