package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * A workout's intro (app.ui3.ContentLambda2's kind 1): the workout's name from [args], Close running [onClose]. The
 * view model and the player's arguments it is handed are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun introScreen(
    viewModel: app.workout.WorkoutPlayViewModel?,
    args: player.PlayerScreenArguments,
    playerArgs: player.PlayerArgs?,
    onClose: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column(Modifier.padding(24.dp).testTag("workout_intro"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(args.workoutName.orEmpty(), color = AppTheme.colors.text.primary, style = AppTheme.typography.heading)
        TextButton(onClick = onClose) { Text(stringResource(R.string.paywall_close)) }
    }
}

/**
 * A column in [modifier] (ContentLambda2's kind 6): the [header] slot, if any, over the [content] slot; a tap on it
 * runs [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun contentWithOffset(
    modifier: Modifier?,
    header: Function3<Any?, Any?, Any?, Unit>?,
    onClick: () -> Any?,
    content: Function3<Any?, Any?, Any?, Unit>,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column((modifier ?: Modifier).clickable { onClick() }) {
        header?.invoke(this as ColumnScope, currentComposer, 0)
        content(this as ColumnScope, currentComposer, 0)
    }
}

/**
 * The paywall's "show all plans" element (ContentLambda2's kind 10) inside [padding]: the paywall layout's text for
 * it, a tap running [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun billingItemRow(
    element: billing.ui.ShowAllPlans,
    billingItems: Map<Any?, Any?>,
    padding: PaddingValues?,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column(Modifier.padding(padding ?: PaddingValues()).clickable { onClick() }) { app.paywall.ui.PaywallContainer(element) }
}
