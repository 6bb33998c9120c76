package app.plan

/** The plan repository's local source: the holder of the plan state DAO. */
typealias LocalPlanStore = PlanStateSettingsRepository
