package profilestore

/**
 * The profile's store, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProfileStore
