package shared

import settings.ui.DelegatingAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.SettingsType
import app.flow.SelectionHandler
import app.flow.UpdateAction
import app.picker.WheelState
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.android.R
import kotlinx.coroutines.CoroutineScope
import links.openUrl
import theme.AppTheme
import ui.wheel.CycleDurationRef
import ui.wheel.PickerOffsetUpdater
import ui.wheel.WheelStateCheck
import ui.wheel.WheelStateCollector

/**
 * The profile hub's age, average cycle and period durations (each on a wheel), and help. A value
 * picked goes into the view model's form (the durations through ui.wheel.PickerOffsetUpdater, from
 * 18 days for the cycle and 2 for the period); Update saves it to user/profile through the view
 * model's handler and the screen leaves once the save is done. Update stays disabled while the wheel
 * stands on the stored value (ui.wheel.WheelStateCheck).
 */

private val ItemHeight = 40.dp

/** The average cycle duration's screen, the route cycle_duration/{duration}: 18 to 45 days. */
@Composable
fun CycleDurationScreen(viewModel: DalbeLioViewModel, duration: Int, back: () -> Unit) {
    val wheel = rememberWheelState(duration - 18)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(wheel, WheelStateCollector(wheel, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val changed by remember(wheel) { derivedStateOf(WheelStateCheck(wheel, duration, 0)) }
    PlanSettingScreen(viewModel, R.string.average_cycle_duration_settings, SettingsType.AverageCycleDuration, 1, back, changed, { CycleDurationRef(0, viewModel)() }) {
        item { ValueWheel(18..45, wheel) }
    }
}

/** The average period duration's screen, the route period_duration/{duration}: 2 to 10 days. */
@Composable
fun PeriodDurationScreen(viewModel: DalbeLioViewModel, duration: Int, back: () -> Unit) {
    val wheel = rememberWheelState(duration - 2)
    LaunchedEffect(wheel) { snapshotFlow { wheel.selectedIndex }.collect(PickerOffsetUpdater(viewModel, 1)) }
    val changed by remember(wheel) { derivedStateOf(WheelStateCheck(wheel, duration, 1)) }
    PlanSettingScreen(viewModel, R.string.average_periods_duration_settings, SettingsType.AveragePeriodsDuration, 5, back, changed, viewModel::onDistanceConfirmed) {
        item { ValueWheel(2..10, wheel) }
    }
}

/** The age's screen, the route age_settings: 18 to 99 years, from the stored age or 27 (app.sylalio.lambda.PlanValueSupplier's case 4). */
@Composable
fun AgeSettingsScreen(viewModel: DalbeLioViewModel, back: () -> Unit) {
    val stored by viewModel.planState.collectAsState()
    val form by viewModel.planFormState.collectAsState()
    val wheel = rememberWheelState((stored.age ?: 27) - 18)
    LaunchedEffect(wheel) { snapshotFlow { wheel.selectedIndex }.collect { SelectionHandler(0, viewModel)(it + 18) } }
    PlanSettingScreen(viewModel, R.string.age_settings, SettingsType.Age, 6, back, form.age != null && form.age != stored.age, UpdateAction(0, viewModel)) {
        item { ValueWheel(18..99, wheel) }
    }
}

/**
 * Help, the route help: Contact us and the documents (the rows of settings.ui.ComposeContentLambda's
 * list that the hub does not hold), each opening its page; a document's press is tracked first
 * (settings.ui.DelegatingAction's kinds 2 to 4).
 */
@Composable
fun HelpScreen(viewModel: DalbeLioViewModel, back: () -> Unit) {
    val context = LocalContext.current
    val colors = AppTheme.colors
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = back).padding(4.dp))
        Text(stringResource(R.string.help_section_settings), color = colors.text.primary, style = AppTheme.typography.heading)
        for ((title, link, tracked) in listOf(
            Triple(R.string.contact_us, R.string.contact_us_link, null),
            Triple(R.string.privacy_policy, R.string.privacy_policy_link, 2),
            Triple(R.string.terms_conditions, R.string.therms_and_conditions_link, 3),
            Triple(R.string.subscription_terms, R.string.subscription_policy_link, 4),
        )) {
            Text(
                stringResource(title),
                color = colors.text.primary,
                modifier = Modifier.clickable {
                    tracked?.let { DelegatingAction(it, viewModel)() }
                    openUrl(context, context.getString(link))
                }.padding(vertical = 8.dp),
            )
        }
    }
}

@Composable
internal fun rememberWheelState(index: Int): WheelState {
    val list = rememberLazyListState(index)
    val fling = rememberSnapFlingBehavior(list)
    return remember(list) { WheelState(list, fling) }
}

/** A wheel of [values], three rows tall: the value in the middle row is the one picked. */
@Composable
internal fun ValueWheel(values: IntRange, state: WheelState) {
    LazyColumn(
        Modifier.height(ItemHeight * 3).width(96.dp).testTag("value_wheel"),
        state = state.lazyListState,
        contentPadding = PaddingValues(vertical = ItemHeight),
        flingBehavior = state.flingBehavior,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(values.toList()) { value ->
            Box(Modifier.height(ItemHeight), contentAlignment = Alignment.Center) {
                Text(value.toString(), color = AppTheme.colors.text.primary)
            }
        }
    }
}
