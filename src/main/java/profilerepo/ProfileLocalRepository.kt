package profilerepo

/**
 * The profile's local repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProfileLocalRepository
