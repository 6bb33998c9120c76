package profilelocal

/**
 * The profile's cache, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProfileCache
