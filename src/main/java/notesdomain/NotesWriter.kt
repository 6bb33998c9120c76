package notesdomain

import notes.NotesRepository

/**
 * The notes' writer over their repository, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class NotesWriter(
    val repository: NotesRepository,
)
