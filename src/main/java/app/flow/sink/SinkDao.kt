package app.flow.sink

/** The insights' DAO, RoomInsightRepository's second argument in DefinitionFactory2 (case 18). */
typealias SinkDao = InsightDao
