package app.flow.sink

/** The insights' Room store, as DefinitionFactory2 builds it (case 18). */
typealias SinkStore = RoomInsightRepository
