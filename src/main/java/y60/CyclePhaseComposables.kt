package y60

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cycle.CyclePhase
import app.cycle.screen.phaseColor
import app.sylalio.android.R
import home.composeIn
import n20.cycleNameRes
import theme.AppTheme

/*
 * The cycle phase's composables in the compiled form their restart lambda
 * (app.onboarding4.CyclePhaseActionLambda) calls: the phases' legend, the current phase's info, and the
 * two together.
 */

/** The legend of the four phases, each its colour and name, [phase] in bold. */
fun CyclePhaseLegend(phase: CyclePhase, composer: Composer?, changed: Int) = composeIn(composer!!) { Legend(phase) }

/** The current phase: its title and [phase]'s name, in the phase's colour. */
fun CyclePhaseInfo(phase: CyclePhase, composer: Composer?, changed: Int) = composeIn(composer!!) { Info(phase) }

/** [phase]'s info over the phases' legend. */
fun CyclePhaseContent(phase: CyclePhase, composer: Composer?, changed: Int) = composeIn(composer!!) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Info(phase)
        Legend(phase)
    }
}

@Composable
private fun Legend(phase: CyclePhase) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (entry in CyclePhase.entries) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.size(12.dp).background(phaseColor(entry), CircleShape))
                Text(
                    stringResource(cycleNameRes(entry)),
                    color = AppTheme.colors.text.primary,
                    fontWeight = if (entry == phase) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
private fun Info(phase: CyclePhase) {
    Column(Modifier.background(phaseColor(phase)), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.current_phase_title), color = AppTheme.colors.text.secondary)
        Text(stringResource(cycleNameRes(phase)), color = AppTheme.colors.text.primary, fontWeight = FontWeight.Bold)
    }
}
