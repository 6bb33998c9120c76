package app.auth2.coordinator

/** The login's repository over the login API and the auth gateway (user.sync.UserSyncRepository), as DefinitionFactory2 builds it (case 24). */
typealias AuthCoordinator = user.sync.UserSyncRepository
