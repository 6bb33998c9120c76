package utils

import kotlinx.coroutines.Deferred

/**
 * Runs [onStart], waits for [request], runs [onComplete] whether it succeeded or not, and on
 * success hands its result to [onSuccess] (the meal plan registration's save and refresh:
 * app.mealplan.MealPlanBuilder, ObserveFlowsCollector). A failure is thrown on to the caller.
 */
suspend fun <T> runRequest(
    onStart: () -> Unit,
    request: Deferred<T>,
    onComplete: () -> Unit,
    onSuccess: suspend (T) -> Unit,
) {
    onStart()
    val result = try {
        request.await()
    } finally {
        onComplete()
    }
    onSuccess(result)
}
