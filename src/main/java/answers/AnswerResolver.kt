package answers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import theme.AppTheme

/** The chat onboarding's answer composables their restart lambdas call under this holder's name, in the compiled form. */
object AnswerResolver {
    /**
     * A picked answer's mark (app.ui3.ContentLambda's case 8): a check in the accent colour. It takes a modifier
     * alone, and the tree names it and nothing more.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AnswerView(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) { Icon(Icons.Filled.Check, contentDescription = null, modifier ?: Modifier, tint = AppTheme.colors.accent) }
    }
}
