package app.onboarding4

/**
 * Order matters: fetchminimumSearchCoroutine runs only after pendingJob completes, and suspends
 * the caller until then.
 */
suspend fun flowCollectCoroutine(viewModel: LaunchViewModel) {
    // Waits for the pending job before continuing.
    viewModel.pendingJob.join()
    viewModel.fetchminimumSearchCoroutine()
}
