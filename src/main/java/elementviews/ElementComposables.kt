package elementviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.ui.FooterElement
import home.composeIn
import quizbutton.style.IndicatorStyle
import theme.AppTheme

/**
 * Composables of the paywall's elements that lambdas.ScreenLambda restarts (cases 18 and 20), in
 * the compiled form: a Composer and the changed mask as the last arguments.
 */
object ElementComposables {
    /** The footer's ([footer]) button: its text, upper-cased when the element says so, on the button's colour. */
    fun MediaLayerFeatureInfoSheet(footer: FooterElement, composer: Composer, changed: Int) {
        composeIn(composer) {
            val field = footer.textField
            Box(
                Modifier.fillMaxWidth().background(AppTheme.colors.buttonContainer, RoundedCornerShape(32.dp)).padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(if (field.uppercase) field.text.uppercase() else field.text, color = AppTheme.colors.background)
            }
        }
    }

    /** A spinner drawn in [style]: its stroke's width and cap. */
    fun AppInfoSheet(style: IndicatorStyle, composer: Composer, changed: Int) {
        composeIn(composer) {
            CircularProgressIndicator(strokeWidth = style.strokeWidth, strokeCap = style.strokeCap)
        }
    }
}
