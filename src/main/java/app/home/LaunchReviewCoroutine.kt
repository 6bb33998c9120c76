/*
 * Runs the launch review use case, which onStart launches after setting isBusy.
 */
package app.home

internal suspend fun HomeViewModel.launchReview() {
    saveLaunchAppAndTryLaunchReviewUseCase.execute()
}
