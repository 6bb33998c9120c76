package plans

/** The plan's local settings repository as app.di registers it; app.repository.LocalDataSourceAdapter is one. */
interface PlanRepository
