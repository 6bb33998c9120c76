package dialogs

import analytics.Analytics

/**
 * A screen's view model with a close button: its close press is tracked (screenevents.CloseClickedEvent) before
 * the screen goes (app.compose.lambdas.ClickActionLambda's kind 4; the cycle start dialog's, app.home.today.CommentViewModel).
 */
interface CloseableScreenViewModel {
    val analytics: Analytics
}
