package auth

/** Sign-up's password step (app.login2.SignUpViewModel), whose submit the compiled click handlers call by this name. */
typealias EmailViewModel = app.login2.SignUpViewModel
