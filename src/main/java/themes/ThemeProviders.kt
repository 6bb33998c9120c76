package themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import home.composeIn

/** Theme providers in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object ThemeProviders {
    /** [content] under a theme (the restart lambda's last case). The theme, a ThemeStyle, names nothing it sets. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProvideTheme(style: ThemeStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { content(currentComposer, 0) }
}
