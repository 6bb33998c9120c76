package app.credentials

/**
 * The store the auth manager keeps its tokens through (app.storage.ContextProvider, which app.store.StoreRepository
 * takes), as app.di's DefinitionDispatcher looks it up.
 */
typealias CredentialStore = app.storage.ContextProvider
