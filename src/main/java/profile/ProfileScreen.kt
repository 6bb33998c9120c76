package profile

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn

/** The profile tab's screen in the compiled form app.screen.ScreenContentLambda (mode 0) calls. */
object ProfileScreen {
    /** The built [ProfileHub] over [viewModel]: its entries open their routes through [open], [back] leaves the tab. */
    @Suppress("UNUSED_PARAMETER")
    fun content(viewModel: DalbeLioViewModel, open: (String) -> Unit, back: () -> Unit, composer: Composer?, changed: Int) =
        composeIn(composer!!) { ProfileHub(viewModel, open, back) }
}
