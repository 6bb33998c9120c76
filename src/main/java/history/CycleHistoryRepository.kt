package history

/** The plan quality points repository, as app.di.HomeViewModel names the workout plan syncer's third argument. */
typealias CycleHistoryRepository = app.plan2.PlanRepository
