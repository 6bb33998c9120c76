@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package promo.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.ui.PickerState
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

    /**
     * The height picker: the unit systems ([unitSystemState] marks the one picked), then feet and
     * inches side by side, the picked ones ([ftSelectedIndex], [inSelectedIndex]) marked; a press on
     * a foot or inch value hands it to [onFtSelected] or [onInSelected].
     */
    fun HeightPicker(
        ftValues: List<Any>, ftSelectedIndex: Int, inValues: List<Any>, inSelectedIndex: Int,
        unitSystemState: PickerState, unitSystemValues: List<Any>,
        onFtSelected: kotlin.jvm.functions.Function1<Any, Unit>, onInSelected: kotlin.jvm.functions.Function1<Any, Unit>,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PickerColumn(unitSystemValues, unitSystemState.selectedIndex) { unitSystemState.selectedIndex = unitSystemValues.indexOf(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                PickerColumn(ftValues, ftSelectedIndex) { onFtSelected.invoke(it) }
                PickerColumn(inValues, inSelectedIndex) { onInSelected.invoke(it) }
            }
        }
    }

    @Composable
    private fun PickerColumn(values: List<Any>, selectedIndex: Int, onSelected: (Any) -> Unit) {
        Column {
            values.forEachIndexed { index, value ->
                Text(
                    (if (index == selectedIndex) "✓ " else "") + value,
                    Modifier.clickable { onSelected(value) }.padding(8.dp),
                    color = if (index == selectedIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                )
            }
        }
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
