package app.obvabex.worker

/** The WorkoutPlanSyncer that app.di.ModuleLoader's EngagementDefinitions(28) builds: the class app.obvabex.WorkoutPlanSyncer itself. */
typealias WorkoutPlanSyncerImpl = app.obvabex.WorkoutPlanSyncer
