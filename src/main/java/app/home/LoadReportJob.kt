/*
 * Loads the home report. It resets the screen state and stores one computed date input. Then it
 * runs the upload and submit coroutines, plus a refresh coroutine when withExtra is set,
 * concurrently in viewModelScope and waits for all of them. Any failure other than cancellation is
 * logged and turned into an error state with a retry action.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.connectivity.ErrorState as ConnectivityError
import app.connectivity.ConnectivityState
import app.connectivity.NoneState
import app.error.rootCause
import extensions.defaultDuration
import app.log.Logger
import app.network.NetworkError as NoInternetException
import kotlinx.datetime.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun loadReportJob(scope: HomeViewModel, reportSource: ConnectivityState, withExtra: Boolean) {
    scope.screenState.value = NoneState(reportSource.hasInternet())

    // The same value goes to weekDaysInput and to every job, so all of them work from one date.
    val goingText = LocalDate.defaultDuration()
    scope.weekDaysInput.value = goingText

    // Cancellation is rethrown, any other failure ends up in the result
    val result = try {
        val jobs = mutableListOf<Deferred<Unit>>(
            scope.viewModelScope.async { scope.uploadInputCoroutine(goingText) },
            scope.viewModelScope.async { scope.submitInputCoroutine(goingText) },
        )

        if (withExtra) {
            jobs += scope.viewModelScope.async { scope.refreshAndLaunchCoroutine(goingText) }
        }

        Result.success(jobs.awaitAll())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.exceptionOrNull()?.let { err ->
        Logger.errorLazy(err) { "Error loading report" }
        // The error state replaces screenState only if it still matches the NoneState expected for
        // the current connectivity; otherwise whatever state is there now is kept.
        scope.screenState.compareAndSet(
            NoneState(reportSource.hasInternet()),
            ConnectivityError(onRetry = { retryLoadReport(scope, withExtra) }, isNetworkError = err.rootCause() is NoInternetException)
        )
    }
}
