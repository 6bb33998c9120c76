package profilerepo

import profileremote.ProfileRemoteSource

/**
 * The profile's remote repository over its remote source, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProfileRemoteRepositoryImpl(
    val remoteSource: ProfileRemoteSource,
) : ProfileRemoteRepository
