package quiz

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import home.composeIn
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The quiz's texts in the compiled form their restart lambdas (app.ui.components.ComposableCallWrapper) call. */
object QuizText {
    /** [text] at [size] sp in [color] on [backgroundColor]. */
    @JvmStatic
    fun NameText(
        text: String,
        size: Float,
        color: Long,
        backgroundColor: Long,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            Text(text, modifier.background(Color(backgroundColor.toULong())), color = Color(color.toULong()), fontSize = size.sp)
        }
    }

    /**
     * A quiz option: [text] over its [description], with a check box showing [checked]; a tap hands the new checked
     * value to [onCheckedChange] while [enabled]. A [selected] option is outlined; [colors], where it is a packed
     * colour, is the option's background.
     */
    @JvmStatic
    fun SelectableOption(
        modifier: Modifier,
        text: String,
        description: String,
        colors: Any,
        checked: Boolean,
        enabled: Boolean,
        selected: Boolean,
        onCheckedChange: kotlin.jvm.functions.Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            val scheme = MaterialTheme.colorScheme
            val shape = RoundedCornerShape(12.dp)
            Row(
                modifier.clip(shape)
                    .background((colors as? Long)?.let { Color(it.toULong()) } ?: scheme.surfaceVariant, shape)
                    .then(if (selected) Modifier.border(2.dp, scheme.primary, shape) else Modifier)
                    .toggleable(checked, enabled = enabled, role = Role.Checkbox) { onCheckedChange.invoke(it) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(text)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
                Checkbox(checked, onCheckedChange = null, enabled = enabled)
            }
        }
    }
}
