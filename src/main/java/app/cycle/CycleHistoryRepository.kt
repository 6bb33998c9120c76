package app.cycle

/** The quality points repository (qualitypoints.CycleHistoryRepository), as app.di's DefinitionDispatcher looks it up. */
typealias CycleHistoryRepository = qualitypoints.CycleHistoryRepository
