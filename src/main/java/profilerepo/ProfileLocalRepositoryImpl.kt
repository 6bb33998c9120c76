package profilerepo

import profilestore.ProfileStore

/**
 * The profile's local repository over its store, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProfileLocalRepositoryImpl(
    val profileStore: ProfileStore,
) : ProfileLocalRepository
