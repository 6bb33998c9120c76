package app.flow.emit

/** The body quality repository over its Source, under the name app.di.HomeViewModel builds it by. */
typealias SourceEmitter = PlanBodyQualityRepositoryImpl
