/*
 * Draws a one-row top bar with a back arrow, the screen name and, optionally, a feedback icon. All
 * three are tinted with the theme's base content colour.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn

/** The meal plan screens' top bars in the compiled form mealplan.ScreenLambda calls. */
object TopBars {
    /**
     * A top bar: the back button running [onBackClick], the screen's [name], and while [showFeedback]
     * a feedback button running [onFeedbackClick].
     */
    @JvmStatic
    fun NamedTopBar(modifier: Modifier, name: String, showFeedback: Boolean, onBackClick: () -> Unit, onFeedbackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            // The typography and colour are read once here so the title and both icons share the
            // same style and tint.
            val typography = LocalSylalioTypography.current
            val color = LocalSylalioColors.current.base.content
            Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color) }
                // weight(1f) gives the title all the width the buttons leave, which keeps the
                // feedback button at the right edge. When there is no feedback button, the title
                // runs to the end.
                Text(name, Modifier.weight(1f), style = typography.headline, color = color)
                // The feedback button is added only while showFeedback is true, so otherwise
                // onFeedbackClick is never attached.
                if (showFeedback) IconButton(onClick = onFeedbackClick) { Icon(Icons.Filled.Email, contentDescription = null, tint = color) }
            }
        }
    }
}
