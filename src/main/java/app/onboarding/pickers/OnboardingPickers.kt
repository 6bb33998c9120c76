package app.onboarding.pickers

import ac0.BackableStep
import ac0.ChoiceStep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.meals.MealsPerDay
import app.model.element.DayPickerElement
import app.model.element.NumberPickerElement
import events.dispatch.Choice
import home.composeIn
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import pickers.WeightPickers

/**
 * The meals a day step (app.ui.composables.ComposeScreenLambda's case 2): the counts (by the plan API's names), the
 * picked one handed to [onSelect], Next running [onNext]; back runs [onBack] when there is one.
 */
@Suppress("UNUSED_PARAMETER")
fun MealsPerDayScreen(
    padding: PaddingValues,
    count: MealsPerDay?,
    onSelect: (Any?) -> Unit,
    onNext: () -> Unit,
    onBack: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = BackableStep(composer, onBack) {
    ChoiceStep(padding, "How many meals a day?", MealsPerDay.entries - MealsPerDay.Unknown, count, onSelect, onNext)
}

/**
 * A quiz's day picker (ComposeScreenLambda's case 8): the days of the week (by ISO number), those in [selected]
 * marked, a tap handing a day to [onToggle]; Next, once the element's required count is picked, hands the element
 * to [onAnswer].
 */
@Suppress("UNUSED_PARAMETER")
fun DayPickerContent(
    modifier: Modifier?,
    element: DayPickerElement,
    selected: Set<*>?,
    onToggle: (Any?) -> Unit,
    onAnswer: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val days = selected.orEmpty()
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DayOfWeek.entries.forEach { day ->
            Choice(day.getDisplayName(TextStyle.FULL, Locale.getDefault()), day.value in days) { onToggle(day.value) }
        }
        Button(onClick = { onAnswer(element) }, enabled = days.size >= (element.requiredCount ?: 1)) { Text("Next") }
    }
}

/**
 * A quiz's number picker (ComposeScreenLambda's case 9): a wheel from the element's start to its end value, on
 * [value] (its default while that is no number), a pick handed to [onValue]. The answers given are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun NumberPickerContent(
    modifier: Modifier?,
    element: NumberPickerElement,
    value: String,
    selectedValues: Map<*, *>,
    onValue: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val numbers = (element.startValue..element.endValue).toList()
    val current = value.toIntOrNull() ?: element.defaultValue
    Column(modifier ?: Modifier) {
        WeightPickers.Wheel(numbers.map { it.toString() }, numbers.indexOf(current)) { onValue(numbers[it]) }
    }
}
