package app.sync.worker

import app.sync.api.SyncScheduler

/** The SyncScheduler that app.di.ModuleLoader's FeatureDefinitions(2) builds. */
class SyncSchedulerImpl : SyncScheduler
