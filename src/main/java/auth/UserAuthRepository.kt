package auth

/** The signed-in user's stored credentials, as the compiled Koin definitions of app.di name them. */
typealias UserAuthRepository = app.userauth.UserAuthRepository
