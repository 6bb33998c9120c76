package programremote

import network.ApiClient

/**
 * The workout program's remote source over the API client, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProgramRemoteSourceImpl(
    val apiClient: ApiClient,
) : ProgramRemoteSource
