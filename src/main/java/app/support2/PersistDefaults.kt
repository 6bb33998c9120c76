package app.support2

import events.PersistOptions

/** The options SuspendedSave persists with. */
internal val defaultPersistOptions = PersistOptions()
