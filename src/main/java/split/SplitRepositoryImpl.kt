package split

/** The split repository implementation (app.insight.split's, the built DefinitionLambda's last case). */
typealias SplitRepositoryImpl = app.insight.split.SplitRepositoryImpl
