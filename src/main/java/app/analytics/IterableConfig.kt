package app.analytics

/** Where the Iterable repository keeps its events locally. */
typealias IterableConfig = dh.IterableLocalDataSource
