package cyclehistory

/** The plan repository app.flow4.WorkoutRepositoryImpl reads the plan's points from (app.plan2.PlanRepository), as app.di's FactoryDefinition looks it up. */
typealias CycleHistoryRepository = app.plan2.PlanRepository
