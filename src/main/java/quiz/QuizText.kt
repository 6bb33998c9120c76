package quiz

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import home.composeIn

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
}
