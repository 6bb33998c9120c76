package profilerepo

/**
 * The profile's remote repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProfileRemoteRepository
