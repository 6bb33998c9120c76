package statsremote

import network.ApiClient

/**
 * The stats' remote source over the API client, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class StatsRemoteSourceImpl(
    val apiClient: ApiClient,
) : StatsRemoteSource
