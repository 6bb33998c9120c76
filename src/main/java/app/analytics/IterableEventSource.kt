package app.analytics

/** Where the Iterable repository sends its events. */
typealias IterableEventSource = dh.IterableRemoteDataSource
