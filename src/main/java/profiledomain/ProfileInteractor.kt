package profiledomain

import profilerepo.ProfileLocalRepository
import profilerepo.ProfileRemoteRepository

/**
 * The profile's interactor over its local and remote repositories, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class ProfileInteractor(
    val localRepository: ProfileLocalRepository,
    val remoteRepository: ProfileRemoteRepository,
)
