package nb

/**
 * The login screen's page (app.login3.LoginViewModel): as it is, or a failure with its retry;
 * [isNoConnection] whether the last failure was having no connection.
 */
sealed class UiState(val isNoConnection: Boolean)

class UiStateSuccess(isNoConnection: Boolean) : UiState(isNoConnection)

class UiStateError(val retryAction: () -> Any?, isNoConnection: Boolean) : UiState(isNoConnection)

/** The login screen's e-mail is not an address. */
object EmailCheckRequest : profile.ProfileState
