package history

/**
 * The workout history's repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface HistoryRepository
