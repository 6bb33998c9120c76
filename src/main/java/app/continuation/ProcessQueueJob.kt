/*
 * Syncs the plan config, suspending until fetchPlanConfigUseCase finishes it.
 */
package app.continuation

private suspend fun StartupViewModel.processQueueJob() {
    fetchPlanConfigUseCase.syncPlanConfig()
}
