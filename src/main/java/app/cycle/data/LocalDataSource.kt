package app.cycle.data

/** The cycle repository's LocalDataSource (cycle.LocalDataSource), as DefinitionFactory2 names it (cases 15 to 17). */
typealias LocalDataSource = cycle.LocalDataSource
