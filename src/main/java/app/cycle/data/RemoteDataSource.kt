package app.cycle.data

/** The cycle repository's RemoteDataSource (cycle.RemoteDataSource), as DefinitionFactory2 names it (cases 15 to 17). */
typealias RemoteDataSource = cycle.RemoteDataSource
