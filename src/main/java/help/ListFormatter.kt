package help

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn
import shared.HelpScreen

/** The profile graph's help screen under the holder name its restart lambda (app.screen.RouteContentLambda) calls it through. */
object ListFormatter {
    /** Help (contact us and the documents) in the compiled form, over the graph's view model; [onClick] returns to the hub. */
    fun helpCard(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { HelpScreen(viewModel, onClick) }
}
