/*
 * Delegates to the meal plan state holder's refreshPlan call.
 */
package app.home

suspend fun consumeMessagesJob(scope: HomeViewModel) {
    scope.fetchMealPlanState.refreshPlan()
}
