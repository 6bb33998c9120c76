package app.cycle.data

/** The cycle repository's LocalDatabase (cycle.LocalDatabase), as DefinitionFactory2 names it (cases 15 to 17). */
typealias LocalDatabase = cycle.LocalDatabase
