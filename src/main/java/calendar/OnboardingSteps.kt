package calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.ui.composables.WheelSelectLambda
import home.composeIn
import shared.ValueWheel
import shared.rememberWheelState
import theme.AppTheme

/**
 * An onboarding page that tells [text] inside [paddingValues], with Next ([onNextClick]) under it;
 * [tag] names it for the tests.
 */
@Composable
internal fun InfoStep(paddingValues: PaddingValues, text: Int, tag: String, onNextClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(paddingValues).padding(24.dp).testTag(tag),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(text), color = AppTheme.colors.text.primary, style = AppTheme.typography.heading)
        Button(onClick = onNextClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next_button)) }
    }
}

/**
 * An onboarding question answered on a wheel of [values], inside [paddingValues]: [title], the
 * wheel standing on [value] (its first value when [value] is out of range), and Next, which hands
 * the value under the wheel to [onItemSelected] and then moves on ([onNextClick]) through the
 * WheelSelectLambda of [case] (0 for wheels from 18, 1 for wheels from 2).
 */
@Composable
internal fun WheelStep(
    paddingValues: PaddingValues,
    title: Int,
    values: IntRange,
    case: Int,
    value: Int,
    onItemSelected: (Int) -> Unit,
    onNextClick: () -> Unit,
) {
    val wheel = rememberWheelState(if (value in values) value - values.first else 0)
    Column(
        Modifier.fillMaxSize().padding(paddingValues).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), color = AppTheme.colors.text.primary, style = AppTheme.typography.heading)
        ValueWheel(values, wheel)
        Button(
            onClick = WheelSelectLambda(wheel, onItemSelected, onNextClick, case),
            modifier = Modifier.fillMaxWidth().testTag("wheel_next"),
        ) { Text(stringResource(R.string.next_button)) }
    }
}

/**
 * The onboarding's period duration question in the compiled form its restart lambda
 * (app.ui.composables.PaddedContentLambda's case 1) calls: 2 to 10 days, from [selectedIndex] days.
 */
fun CalendarContent(paddingValues: PaddingValues, selectedIndex: Int, onItemSelected: Function1<Any?, Unit>, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    composeIn(composer) {
        WheelStep(paddingValues, R.string.average_periods_duration_settings, 2..10, 1, selectedIndex, onItemSelected, onNextClick)
    }
}

/**
 * The onboarding's page before the health questions, in the compiled form its restart lambda
 * (app.ui.composables.PaddedNextClickLambda's case 1) calls.
 */
fun PrimaryButtonSection(paddingValues: PaddingValues, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    composeIn(composer) { InfoStep(paddingValues, R.string.quiz_info_health, "quiz_info_health", onNextClick) }
}

/**
 * The onboarding's page before the questions on the body, in the compiled form its restart lambda
 * (app.ui.composables.PaddedNextClickLambda's case 2) calls.
 */
fun ContinueSection(paddingValues: PaddingValues, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    composeIn(composer) { InfoStep(paddingValues, R.string.quiz_info_body, "quiz_info_body", onNextClick) }
}
