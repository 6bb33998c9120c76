package userauth

/** The user auth repository, under the package app.di.HomeViewModel names it by. */
typealias UserAuthRepository = app.userauth.UserAuthRepository
