package token

/** The token fetcher of app.di.ModuleBlock's module 2: app.messaging's, as the built DefinitionLambda's case 2 builds it. */
typealias FcmTokenFetcher = app.messaging.FcmTokenFetcher
