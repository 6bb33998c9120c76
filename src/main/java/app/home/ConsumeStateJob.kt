/*
 * Delegates to the current user state holder's generatePlan call.
 */
package app.home

suspend fun consumeStateJob(scope: HomeViewModel) {
    scope.fetchCurrentUserState.generatePlan()
}
