package plan

/** The plan quality points' local source, as app.di.HomeViewModel names app.plan2.PlanRepository's first argument. */
typealias PlanStore = app.plan.source.PlanLocalDataSource
