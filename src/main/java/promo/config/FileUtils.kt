@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package promo.config

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.content.properties.Alignment as ContentAlignment
import home.composeIn

/** A selector's layout helpers, in the compiled form app.onboarding.ui.ValueFieldContent calls. */
object FileUtils {
    /** A single choice selector's radio: [selected], pressable while [enabled]; a press hands true on. */
    fun SelectionRadio(
        modifier: Modifier?, enabled: Boolean, selected: Boolean, onClick: (Boolean) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        RadioButton(selected, { onClick(true) }, modifier ?: Modifier, enabled)
    }

    /** The content's horizontal alignment for [alignment]. */
    fun horizontalAlignmentOf(alignment: ContentAlignment): Alignment.Horizontal = when (alignment) {
        ContentAlignment.Start -> Alignment.Start
        ContentAlignment.Center -> Alignment.CenterHorizontally
        ContentAlignment.End -> Alignment.End
    }

    /** The text's alignment for [alignment], as TextAlign's value. */
    fun textAlignOf(alignment: ContentAlignment): Int = when (alignment) {
        ContentAlignment.Start -> TextAlign.Start
        ContentAlignment.Center -> TextAlign.Center
        ContentAlignment.End -> TextAlign.End
    }.value
}
