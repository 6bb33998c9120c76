package time

/**
 * The time's provider, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface TimeProvider
