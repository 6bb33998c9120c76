package plan

/** The plan quality points' remote source, as app.di.HomeViewModel names app.plan2.PlanRepository's second argument. */
typealias PlanCache = app.plan.source.PlanRemoteDataSource
