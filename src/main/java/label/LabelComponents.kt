package label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import home.composeIn

/** The labels in the compiled form their restart lambda (app.ui.components.NamedLabelLambda) calls. */
object LabelComponents {
    /**
     * [text] (or [name] where there is none) at [fontSize] sp in [style], painted with [brush] where one is given and
     * in the packed [color] otherwise; tagged [name] for tests.
     */
    @JvmStatic
    fun NamedLabel(
        text: String?,
        name: String,
        modifier: Modifier?,
        brush: Brush?,
        style: TextStyle?,
        color: Long,
        fontSize: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            Text(
                text ?: name,
                (modifier ?: Modifier).testTag(name),
                color = Color(color.toULong()),
                style = (style ?: TextStyle.Default).copy(brush = brush, fontSize = fontSize.sp),
            )
        }
    }
}
