package flow

/** The workout repository over the local source, the plan and the plan config (app.flow4's), as app.di's FactoryDefinition builds it. */
typealias WorkoutRepositoryImpl = app.flow4.WorkoutRepositoryImpl
