package programrepo

/**
 * The workout program's repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface ProgramRepository
