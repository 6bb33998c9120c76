/*
 * Draws the workout player's intro card inside the given composer through composeIn: a column with
 * a Close link, an optional title and subtitle, a row of four point labels and a full-width Start
 * button. The card keeps no state, and both actions reach the caller only through the two lambdas
 * it is handed.
 */
package summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/** The workout summary's composables in the compiled form their callers use (app.player.AnimatedContentLambda). */
object SummaryComposables {
    /**
     * The workout's summary card, the player's intro: Close ([onClose]) over the [title], the [subtitle] and the
     * points the workout gives, strength ([strength]), coordination, flexibility and endurance; Start runs [onStart].
     */
    fun SummaryCard(
        title: String?,
        subtitle: String?,
        strength: Int,
        coordination: Int,
        flexibility: Int,
        endurance: Int,
        onStart: Function0<*>,
        onClose: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val colors = AppTheme.colors
        // The workout_intro tag lets UI tests find the card, and its children sit 8dp apart.
        Column(Modifier.fillMaxWidth().padding(16.dp).testTag("workout_intro"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Close is aligned to the right edge, and because clickable comes before padding, the
            // 4dp padding is part of the tap area.
            Text("Close", color = colors.accent, modifier = Modifier.align(Alignment.End).clickable { onClose() }.padding(4.dp))
            // A null title or subtitle is skipped, so no empty text line is left.
            title?.let { Text(it, color = colors.text.primary, fontWeight = FontWeight.Bold) }
            subtitle?.let { Text(it, color = colors.text.secondary) }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The labels keep this fixed order, and a zero still shows: a strength of 0 reads
                // Strength +0.
                listOf("Strength" to strength, "Coordination" to coordination, "Flexibility" to flexibility, "Endurance" to endurance)
                    .forEach { (name, points) -> Text("$name +$points", color = colors.text.primary) }
            }
            Button(onClick = { onStart() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_button)) }
        }
    }
}
