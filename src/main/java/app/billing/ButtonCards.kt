/*
 * Lays out a full-width row of equal cards, one for each CyclePhase entry, and styles them all
 * from one flag, whether the card's entry is [phase]: that card gets its phase colour, a 2dp
 * accent border and bold text, and the rest stay transparent with a 1dp secondary border.
 */
package app.billing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cycle.CyclePhase
import app.cycle.screen.phaseColor
import n20.cycleNameRes
import theme.AppTheme

/**
 * The phases' cards for [phase], the target of app.onboarding4.AnimatedTransitionContent's transition:
 * one card a phase, [phase]'s filled in its colour and framed, the others plain.
 */
@Composable
fun ButtonCards(phase: CyclePhase) {
    // The row fills the width so that weight(1f) below can split it evenly after the 8dp gaps.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Cards follow the enum's declaration order, so adding a phase adds a card and narrows
        // every card.
        for (entry in CyclePhase.entries) {
            // At most one card matches, and none does if [phase] is not among the entries.
            val current = entry == phase
            // weight(1f) gives each card an equal share of the row.
            Surface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                color = if (current) phaseColor(entry) else Color.Transparent,
                border = BorderStroke(if (current) 2.dp else 1.dp, if (current) AppTheme.colors.accent else AppTheme.colors.text.secondary),
            ) {
                // Only the font weight marks the current card's label; the text colour is the same
                // on every card.
                Text(
                    stringResource(cycleNameRes(entry)),
                    modifier = Modifier.padding(8.dp),
                    color = AppTheme.colors.text.primary,
                    fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
