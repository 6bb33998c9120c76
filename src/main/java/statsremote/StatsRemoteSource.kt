package statsremote

/**
 * The stats' remote source, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface StatsRemoteSource
