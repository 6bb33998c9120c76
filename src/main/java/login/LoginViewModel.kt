package login

/** The e-mail login's view model, under the name the login screens import. */
typealias LoginViewModel = app.login.LoginViewModel
