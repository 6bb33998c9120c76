package app.cycle.api

/** The cycle's API client (app.network3's), as DefinitionFactory2 builds it (case 14). */
typealias CycleApiClient = app.network3.CycleApiClient
