/*
 * Picks a title string from the plan category and draws it centred, using the theme's primary text
 * colour and bold label style.
 */
package app.workout.congrats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import androidx.compose.foundation.layout.padding
import theme.LocalAppColors as LocalColors
import theme.LocalAppTypography as LocalTypography
import user.PlanCategory

/**
 * Defines a title for a categories progress.
 */
@Composable
private fun CycleProgressTitle(
    state: PlanCategory,
    modifier: Modifier = Modifier.padding(top = 24.dp),
) {
    // Only RegularCycle gets the cycle title; every other category, Hidden included, gets the
    // no-cycle title.
    val type = when (state) {
        PlanCategory.RegularCycle -> R.string.current_cycle_progress_title
        else -> R.string.current_four_q_progress_no_cycle_title
    }

    // The 24 dp top padding comes from the default modifier, so passing any modifier replaces it.
    Text(
        text = stringResource(id = type),
        modifier = modifier,
        color = LocalColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.labelBold,
    )
}
