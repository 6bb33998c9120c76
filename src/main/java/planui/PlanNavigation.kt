package planui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import currentphase.Phase
import home.composeIn
import userstate.PlanCategory

/**
 * The plan's phase switcher, in the compiled form its restart lambda (app.compose.lambdas.PhaseNavigationLambda)
 * calls: the shown phase [config] between buttons to the previous and next phase of [phases], each labelled by
 * [getPreviousPhase] / [getNextPhase] and running [onPrevClick] / [onNextClick] with the shown phase. Only the
 * cycle plan has phases to move between; nothing is drawn for the others or without a shown phase.
 */
fun phaseNavigation(
    phases: List<Phase>,
    config: Phase?,
    onNextClick: (Phase) -> Unit,
    onPrevClick: (Phase) -> Unit,
    getNextPhase: (Phase) -> String,
    getPreviousPhase: (Phase) -> String,
    planCategory: PlanCategory,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    if (config != null && planCategory == PlanCategory.RegularCycle) {
        val index = phases.indexOf(config)
        val color = LocalSylalioColors.current.content.primary
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { onPrevClick(config) }, enabled = index > 0) {
                Text(getPreviousPhase(config), color = color)
            }
            Text(config.type.name, style = LocalSylalioTypography.current.label, color = color)
            TextButton(onClick = { onNextClick(config) }, enabled = index in 0 until phases.lastIndex) {
                Text(getNextPhase(config), color = color)
            }
        }
    }
}

/**
 * The billing flow's steps, in the compiled form its restart lambda (app.compose.lambdas.SwitchedComposableLambda's
 * second kind) calls: one row per step's text, each with a check mark once [checked].
 */
fun billingSteps(checked: Boolean, steps: List<*>, composer: Composer, changed: Int) = composeIn(composer) {
    val color = LocalSylalioColors.current.content.primary
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        steps.forEach { step ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(step.toString(), style = LocalSylalioTypography.current.body, color = color, modifier = Modifier.weight(1f))
                if (checked) Icon(Icons.Filled.Check, contentDescription = null, tint = color)
            }
        }
    }
}
