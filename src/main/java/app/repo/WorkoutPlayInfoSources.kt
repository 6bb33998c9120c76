package app.repo

/**
 * The workout play info sources under the names app.di's FactoryDispatcher gives them: the remote
 * source over the play info API, the local one over the stored play info, and their two types.
 */
typealias CacheStore = hu.CacheStore

typealias RemoteSource = hu.RemoteSource

typealias FeatureRepository = hu.FeatureRepository

typealias SettingsRepository = hu.SettingsRepository
