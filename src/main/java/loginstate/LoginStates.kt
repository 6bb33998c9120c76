package loginstate

/*
 * The login screen's page states (app.login3.LoginViewModel's pageState) and its actions, by the
 * names its one-tap failure and page refresh use.
 */

/** The page as it is shown (nb.UiState). */
typealias LoginPageState = nb.UiState

/** The page shown again, keeping the no-connection flag (nb.UiStateSuccess). */
typealias RefreshingState = nb.UiStateSuccess

/** A failure with its retry (nb.UiStateError). */
typealias ErrorStateWithRetry = nb.UiStateError

/** The actions flow's dismissal of what the screen shows. */
object DismissEvent : profile.ProfileState
