package app.auth.repository

/** The user's auth repository (app.userauth's), as DefinitionFactory2 looks it up (case 24). */
typealias UserAuthRepository = app.userauth.UserAuthRepository
