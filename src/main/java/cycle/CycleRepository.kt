package cycle

/** The cycle repository (ki.CycleRepository), as app.di's FactoryDefinition looks it up. */
typealias CycleRepository = ki.CycleRepository
