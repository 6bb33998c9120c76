/*
 * Runs the view model's checkQuizPromoAccess check as one suspending step.
 */
package app.continuation

private suspend fun StartupViewModel.refreshStateJob() {
    checkQuizPromoAccess()
}
