package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import theme.AppTheme

/** The progress composables their restart lambdas call under this holder's name, in the compiled form. */
object ProgressKt {
    /** A spinner in the accent colour while something loads (app.ui3.ContentLambda's case 7). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProgressIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) { CircularProgressIndicator(modifier ?: Modifier, color = AppTheme.colors.accent) }
    }
}
