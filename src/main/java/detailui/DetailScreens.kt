package detailui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cycle.CyclePhase
import app.sylalio.android.R
import cycleinfo.CycleInfoDialogViewModel
import home.composeIn
import home.viewModelOrKoin
import mealplan.MealPlanCardItemModel
import n20.cycleNameRes
import dialogs.DialogComposables
import playernav.PlayerScreenArguments
import playerscreen.PlayerViewModel
import theme.AppTheme
import widgets.AppDialog

/**
 * The info dialog of a cycle [phase], in the compiled form its callers use (app.ui3.ScreenComposableLambda's
 * kind 10): the current phase's name; its showing and its closing ([onDismiss], by OK or outside it)
 * are tracked through [viewModel] (Koin's when [default] bit 0 is set or none is given).
 */
fun CycleInfoDialog(
    viewModel: CycleInfoDialogViewModel?,
    phase: CyclePhase,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        LaunchedEffect(phase) { vm.onShown(phase) }
        val close = { vm.onClosed(phase); onDismiss() }
        AppDialog(onDismissRequest = close) {
            Column(Modifier.testTag("cycle_info_dialog")) {
                Text(stringResource(R.string.current_phase_title), color = AppTheme.colors.text.secondary)
                Text(
                    stringResource(cycleNameRes(phase)),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.headlineSmallMedium,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
                TextButton(onClick = close, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.done_button)) }
            }
        }
    }
}

/**
 * A meal plan card's row (kind 5): the meal's time and title over its name, with an arrow; a tap
 * runs [onClick]. [default] bit 2 is [modifier].
 */
fun ItemRowWithArrow(
    item: MealPlanCardItemModel,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val colors = AppTheme.colors
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp).testTag("meal_row_${item.id}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.mealTitle, color = colors.text.secondary)
                Text(item.mealName, color = colors.text.primary)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.text.primary)
        }
    }
}

/**
 * The workout player, in the compiled form its restart lambda (kind 11) calls: the player
 * (DialogComposables.PlayerDialogContent) over [viewModel] (Koin's when [default] bit 0 is set or none is given) with [args];
 * [onClose] closes it, also once the workout is done.
 */
fun VideoPlayerScreen(
    viewModel: PlayerViewModel?,
    args: PlayerScreenArguments,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        DialogComposables.PlayerDialogContent(viewModelOrKoin(viewModel, default), args, onClose, androidx.compose.runtime.currentComposer, 0, 0)
    }
}
