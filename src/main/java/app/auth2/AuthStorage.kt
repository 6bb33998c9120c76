package app.auth2

/** The login API, UserSyncRepository's first argument in DefinitionFactory2 (case 24). */
typealias AuthStorage = app.login.api.LoginApi
