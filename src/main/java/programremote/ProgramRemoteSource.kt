package programremote

/**
 * The workout program's remote source, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProgramRemoteSource
