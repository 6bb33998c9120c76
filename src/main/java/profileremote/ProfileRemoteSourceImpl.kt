package profileremote

import network.ApiClient

/**
 * The profile's remote source over the API client, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProfileRemoteSourceImpl(
    val apiClient: ApiClient,
) : ProfileRemoteSource
