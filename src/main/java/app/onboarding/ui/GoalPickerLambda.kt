/*
 * Holds one callback body for two unrelated jobs, chosen by mode, with six untyped fields that
 * each branch casts to the types it needs. Mode 0 is the inch-column callback of the imperial
 * height picker; any other mode adds goal-question content to a lazy list. A field of the wrong
 * type fails with ClassCastException at its cast.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.element.HeightPickerElement
import app.onboarding2.ScreenComposables
import goals.HalfwayQuestion
import kotlin.math.roundToInt
import measurement.toGoalHeight
import model.GoalOption

class GoalPickerLambda(
    val valueItems: Any?,
    val contentModel: Any?,
    val onValueSelected: Any?,
    val inPositionState: Any?,
    val ftPositionState: Any?,
    val cmPositionState: Any?,
    val mode: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (mode) {
            // An inch value was selected: sync the centimetre position
            0 -> {
                val ftValueItems = valueItems as List<Int>
                val heightContent = contentModel as HeightPickerElement
                val onHeightValueSelected = onValueSelected as (String) -> Unit
                val selectedInPosition = inPositionState as MutableState<Int>
                val selectedFtPosition = ftPositionState as State<Int>
                val selectedCmPosition = cmPositionState as MutableState<Int>
                val inches = scope as Int
                selectedInPosition.value = inches
                val goal = ftValueItems[selectedFtPosition.value].toGoalHeight(inches)
                val startCm = heightContent.startCmValue

                // Looks up the feet value at the selected feet position, combines it with the new
                // inches, and clamps the product with 2.54 to the element's centimetre range. For
                // example, with startCmValue 100 and endCmValue 250, a product of 175.3 gives
                // position 75, while 90 clamps to 100 and position 0.
                val ftToCm: Double = (goal.foot * 2.54f).toDouble()
                val selectedCm = when {
                    ftToCm < startCm -> startCm.toDouble()
                    ftToCm > heightContent.endCmValue -> heightContent.endCmValue.toDouble()
                    else -> ftToCm
                }
                selectedCmPosition.value = (selectedCm - startCm).roundToInt()

                // The callback gets the clamped value as a Double string, such as "100.0", not a
                // whole number.
                onHeightValueSelected(selectedCm.toString())
            }

            else -> {
                // Every cast in this branch allows null except cmPositionState, which must hold a
                // Set.
                val firstOption = valueItems as GoalOption?
                val secondOption = contentModel as GoalOption?
                val value = onValueSelected as Int?
                val thirdOption = inPositionState as GoalOption?
                val goals = ftPositionState as Set<*>?
                val additionalGoals = cmPositionState as Set<*>
                val lazyColumnScope = scope as LazyListScope
                val question = HalfwayQuestion
                // Adds two items: the question screen built from the options and goal sets, then a
                // 24 dp spacer below it.
                lazyColumnScope.item {
                    ScreenComposables(firstOption, secondOption, value, thirdOption, goals, additionalGoals)
                }
                lazyColumnScope.item { Spacer(modifier = Modifier.height(24.dp)) }
            }
        }
    }
}
