package titles

import androidx.compose.runtime.Composer
import home.composeIn

/** The screens' titled buttons in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object TitleRows {
    /** A button reading [title] (case 0): the app's buttons.Button, a tap running [onClick]. */
    @JvmStatic
    fun TitledButton(title: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { buttons.Button(title, onClick) }
}
