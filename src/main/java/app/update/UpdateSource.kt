package app.update

/**
 * What refreshes the locally stored remote config (ConfigRepositoryImpl implements it; the
 * startup's config sync calls it through FetchRemoteConfigUseCase).
 */
interface UpdateSource {
    suspend fun updateLocalConfig()
}
