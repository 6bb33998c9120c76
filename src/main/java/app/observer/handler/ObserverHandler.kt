package app.observer.handler

/** The insight events' adapter over the insight repository (localdata's), as DefinitionFactory2 builds it (case 20). */
typealias ObserverHandler = localdata.LocalDataSourceAdapter
