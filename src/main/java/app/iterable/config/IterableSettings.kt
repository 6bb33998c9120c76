package app.iterable.config

/** The Iterable repository the event trackers and syncer write to. */
typealias IterableSettings = iterable.data.IterableRepository
