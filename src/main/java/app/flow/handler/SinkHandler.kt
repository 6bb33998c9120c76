package app.flow.handler

/** The insight repository over its store (insight.data's), as DefinitionFactory2 builds it (case 19). */
typealias SinkHandler = insight.data.InsightRepositoryImpl
