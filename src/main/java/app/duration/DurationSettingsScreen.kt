/*
 * Supplies the content of a navigation destination as a four-argument function that, on each
 * composition, reads the duration UI state and settings, remembers one wrapper per reset callback
 * and hands everything to MealPlanScreen with the composer. Each remembered wrapper sits in its
 * own replaceable group, so each keeps its own slot.
 */
package app.duration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlin.Function4 as ComposableContent
import app.dispatch2.Duration
import app.home.HomeViewModel
import app.mealplan2.MealPlanScreen
import app.subscription.DurationUiState
import app.ui.anim.ComposableScope

class DurationSettingsScreen(
    val onCycleChange: (Int) -> Unit,
    val onPeriodChange: (Int) -> Unit,
    val onCycleReset: (Int) -> Unit,
    val onCycleResetAction: () -> Unit,
    val onPeriodReset: (Int) -> Unit,
    val onNavigateBack: () -> Unit,
    val uiState: State<DurationUiState>,
    val settingsState: State<Duration>,
    val viewModel: HomeViewModel,
    val onSettingsEvent: (Any?, Any?) -> Unit,
) : ComposableContent<ComposableScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: ComposableScope, entry: NavBackStackEntry, composer: Composer, int: Int) {
        // Reading the state values during composition makes this content recompose whenever either
        // state changes.
        val uiStateValue = uiState.value
        val settings = settingsState.value

        // Remembered per callback so the screen gets a stable lambda
        composer.startReplaceableGroup(-1099905825)
        val cycleResetChanged = composer.changed(onCycleReset)
        var resetCycle = composer.rememberedValue()
        // A new wrapper is built on the first composition, when nothing is remembered yet, or
        // after onCycleReset changes; otherwise the stored one is reused.
        if (cycleResetChanged || resetCycle == Composer.Empty) {
            resetCycle = BoundCallback(onCycleReset, 2)
            composer.updateRememberedValue(resetCycle)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1099911561)
        val periodResetChanged = composer.changed(onPeriodReset)
        var resetPeriod = composer.rememberedValue()
        if (periodResetChanged || resetPeriod == Composer.Empty) {
            resetPeriod = BoundCallback(onPeriodReset, 3)
            composer.updateRememberedValue(resetPeriod)
        }
        composer.endReplaceableGroup()

        // The remembered values come back as Any?, so they are cast to the function type the
        // screen expects.
        @Suppress("UNCHECKED_CAST")
        MealPlanScreen(
            false,
            null,
            onCycleChange,
            onPeriodChange,
            resetCycle as () -> Unit,
            onCycleResetAction,
            resetPeriod as () -> Unit,
            ViewModelCallback(viewModel, onSettingsEvent, 1),
            onNavigateBack,
            uiStateValue,
            settings,
            composer,
            1073742208,
            8,
            3,
        )
    }
}
