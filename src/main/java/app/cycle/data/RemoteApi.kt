package app.cycle.data

/** The cycle repository's RemoteApi (cycle.RemoteApi), as DefinitionFactory2 names it (cases 15 to 17). */
typealias RemoteApi = cycle.RemoteApi
