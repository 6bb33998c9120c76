package events

/** What app.di.ModuleBlock's module 19 binds the plan config fetcher to: the PlanConfigApi it implements. */
typealias EventTracker = at.PlanConfigApi
