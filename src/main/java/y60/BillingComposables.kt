package y60

import ac0.QuestionStep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cycle.CycleTrackingSettings
import app.profile.tracking.DalbeLioViewModel
import app.units.DewPointResult
import app.units.Height
import events.dispatch.Choice
import home.composeIn
import hq.RegistrationWorkoutType

/** The BMI and the quiz's and settings' contents under the name their Java and compiled callers give it. */
object BillingComposablesKt {
    /**
     * The body mass index of a weight (held in grams) at a height in centimetres: kilograms over the
     * height in metres squared, so 70,000 g at 175 cm gives about 22.9.
     */
    @JvmStatic
    fun calculateBmi(weight: DewPointResult, height: Height): Float {
        val metres = (height.value / 100).toFloat()
        return weight.toKilograms() / (metres * metres)
    }

    /**
     * The meal plan step (app.ui.composables.ScreenContentLambda's case 1): whether the plan comes with a meal
     * plan, the answer handed to [onSelect].
     */
    @JvmStatic
    fun ChartSelectionContent(
        padding: PaddingValues,
        withMealPlan: wb.ChartState?,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "Do you want a meal plan with your workouts?", withMealPlan != null, onNext) {
            Choice("Yes", withMealPlan == true) { onSelect(true) }
            Choice("No", withMealPlan == false) { onSelect(false) }
        }
    }

    /** The favourite workouts step (ScreenContentLambda's case 6): each type toggles in or out of [selected]. */
    @JvmStatic
    fun WorkoutTypesSelectionContent(
        padding: PaddingValues,
        selected: List<*>,
        onSelect: Function1<Any?, Unit>,
        onNext: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        QuestionStep(padding, "Which workouts are your favourite?", selected.isNotEmpty(), onNext) {
            (RegistrationWorkoutType.entries - RegistrationWorkoutType.Unknown).forEach { Choice(it.name, it in selected) { onSelect(it) } }
        }
    }

    /**
     * The cycle settings (ScreenContentLambda's case 9): the cycle's and the period's days of [settings], a
     * typed number handed to [onCycleDurationChange] and [onPeriodDurationChange]. The view model is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CycleTrackingSettingsContent(
        viewModel: DalbeLioViewModel,
        settings: CycleTrackingSettings,
        onCycleDurationChange: Function1<Any?, Unit>,
        onPeriodDurationChange: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            DaysField("Cycle days", settings.cycleDurationDays, onCycleDurationChange)
            DaysField("Period days", settings.periodsDurationDays, onPeriodDurationChange)
        }
    }

    @Composable
    private fun DaysField(label: String, days: Int, onChange: (Any?) -> Unit) {
        OutlinedTextField(
            days.toString(),
            { text -> text.toIntOrNull()?.let(onChange) },
            Modifier.fillMaxWidth().testTag(label),
            label = { Text(label, style = MaterialTheme.typography.labelMedium) },
            singleLine = true,
        )
    }

    /**
     * The home screen's host (app.onboarding4.ComposableActionLambda's case 0): while [enabled], the host's two
     * buttons, each running its action (app.onboarding4.ScreenContentLambda, ids 0 and 1); none without a host.
     * The view model is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HomeScreen(
        enabled: Boolean,
        homeViewModel: app.home.HomeViewModel?,
        host: app.onboarding4.ScreenHost?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer!!) {
        if (enabled && host != null) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                app.onboarding4.ScreenContentLambda(host, 0).invoke(androidx.compose.runtime.currentComposer, 0)
                app.onboarding4.ScreenContentLambda(host, 1).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
