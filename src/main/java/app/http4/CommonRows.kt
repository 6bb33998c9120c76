/*
 * Lays out the meal plan screens' shared rows, each as a function that takes its Composer, changed
 * and defaults values explicitly and runs its content inside composeIn with that composer.
 * SectionRow and InfoRow both show a title and a value, SectionRow side by side with an optional
 * divider and InfoRow stacked and tappable. PaddedContent wraps any content block in a tappable
 * padded box. QuizPrompt stacks a header row with an optional close button, a text and a continue
 * button. All of them read their text styles and content colour from the Sylalio typography and
 * colour locals.
 */
package app.http4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.animation.ContentBlock
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import e0.ContentScope
import home.composeIn
import jc.QuizState

/** The meal plan screens' common rows in the compiled form their restart lambda (mealplan.ScreenLambda) calls. */
object CommonRows {
    /** A section's row in [scope]: its [title] and [value] side by side, a divider under it when [divider]. */
    @JvmStatic
    fun SectionRow(scope: ContentScope, title: String, value: String, divider: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            // fillMaxWidth with SpaceBetween puts the title at the start edge and the value at the
            // end edge; without the full width they would sit next to each other.
            Row(modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, style = typography.body, color = LocalSylalioColors.current.base.content)
                Text(value, style = typography.label, color = LocalSylalioColors.current.base.content)
            }
            // The divider comes after the Row, so it runs under the whole row and not between
            // title and value.
            if (divider) HorizontalDivider()
        }
    }

    /** A row of [title] over [value]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun InfoRow(modifier: Modifier, title: String, value: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            // clickable comes before padding, so the padded area is tappable too; with enabled
            // false the row still shows but ignores taps.
            Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp)) {
                Text(title, style = typography.label, color = LocalSylalioColors.current.base.content)
                Text(value, style = typography.body, color = LocalSylalioColors.current.base.content)
            }
        }
    }

    /** [content] within [paddingValues]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun PaddedContent(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, paddingValues: PaddingValues, content: ContentBlock, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            // As in InfoRow, padding after clickable makes the whole padded box the tap target.
            Box(modifier.clickable(enabled = enabled, onClick = onClick).padding(paddingValues)) {
                // content gets the same paddingValues the Box already pads it by.
                content(paddingValues)
            }
        }
    }

    /**
     * The meal plan's quiz prompt: [state]'s title and text, a close button (while [closable]) running
     * [onCloseClick] and the continue button running [onContinueClick].
     */
    @JvmStatic
    fun QuizPrompt(state: QuizState, closable: Boolean, onContinueClick: () -> Unit, onCloseClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            val color = LocalSylalioColors.current.base.content
            // spacedBy puts 8dp between the header row, the text and the button.
            Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title the rest of the row, so the close button stays at
                    // the end edge.
                    Text(state.title, Modifier.weight(1f), style = typography.headline, color = color)
                    if (closable) IconButton(onClick = onCloseClick) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                Text(state.text, style = typography.body, color = color)
                TextButton(onClick = onContinueClick) { Text(state.continueText, style = typography.label) }
            }
        }
    }
}
