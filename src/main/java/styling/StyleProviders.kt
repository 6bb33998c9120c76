package styling

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import home.composeIn

/** Style providers in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object StyleProviders {
    /** [content] with [style] as its text style (case 11): Material's ProvideTextStyle. */
    @JvmStatic
    fun ProvideStyle(style: StyleSpec, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { ProvideTextStyle(style) { content(currentComposer, 0) } }
}
