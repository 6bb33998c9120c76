/*
 * Delegates to the view model's review-dialog check after a completed quiz.
 */
package app.home

suspend fun consumeEventsJob(scope: HomeViewModel) {
    scope.tryShowReviewDialogAfterCompletedQuiz()
}
