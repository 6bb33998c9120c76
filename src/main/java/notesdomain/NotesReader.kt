package notesdomain

import notes.NotesRepository

/**
 * The notes' reader over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class NotesReader(
    val repository: NotesRepository,
)
