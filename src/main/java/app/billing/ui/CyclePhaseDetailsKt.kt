package app.billing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cycle.CyclePhase
import app.sylalio.android.R
import events.dispatch.Choice
import home.composeIn
import n20.cycleNameRes

/** The cycle phase's details in the compiled form their restart lambda (app.ui.composables.ScreenContentLambda) calls. */
object CyclePhaseDetailsKt {
    /**
     * The phases to pick from (case 12): a tap hands a phase to [onPhaseSelected]; the picked [phase]'s info
     * (y60's CyclePhaseInfo) with an info button that hands it to [onInfoClick]; Close runs [onClose].
     */
    @JvmStatic
    fun CyclePhaseContent(
        phase: CyclePhase?,
        onPhaseSelected: Function1<Any?, Unit>,
        onInfoClick: Function1<Any?, Unit>,
        onClose: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp).testTag("cycle_phase_details"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CyclePhase.entries.forEach { Choice(stringResource(cycleNameRes(it)), it == phase) { onPhaseSelected(it) } }
            if (phase != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    y60.CyclePhaseInfo(phase, currentComposer, 0)
                    IconButton(onClick = { onInfoClick(phase) }) { Icon(Icons.Outlined.Info, contentDescription = null) }
                }
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.paywall_close)) }
        }
    }
}
