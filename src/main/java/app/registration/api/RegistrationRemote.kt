package app.registration.api

/** The registration API, as app.di.HomeViewModel names the registration repository's argument. */
typealias RegistrationRemote = RegistrationApi
