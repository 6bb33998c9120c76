package notes

/**
 * The notes' repository, as app.di's ModuleFactory looks it up; nothing in the tree calls it.
 */
interface NotesRepository
