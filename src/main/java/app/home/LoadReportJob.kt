package app.home

import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityError
import app.connectivity.ConnectivityState
import app.connectivity.NoneState
import app.errors.CursorUtil
import app.extensions.ActionBar
import app.log.Logger
import app.network.NoInternetException
import app.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun loadReportJob(scope: HomeViewModel, reportSource: ConnectivityState, withExtra: Boolean) {
    // The screen is reset to this exact value first, so the later compareAndSet only replaces it
    // if nothing else changed the state meanwhile.
    scope.screenState.set(NoneState(reportSource.hasInternet))

    val goingText = ActionBar.defaultDuration(Duration)
    scope.weekDaysState.set(goingText)

    // Cancellation is rethrown, any other failure ends up in the result
    val result = try {
        // Both jobs run concurrently in the view model scope; awaitAll fails on the first failure
        // among them.
        val jobs = mutableListOf<Deferred<Unit>>(
            scope.viewModelScope.async { uploadInputCoroutine(scope, goingText) },
            scope.viewModelScope.async { submitInputCoroutine(scope, goingText) },
        )

        if (withExtra) {
            jobs += scope.viewModelScope.async { refreshAndLaunchCoroutine(scope, goingText) }
        }

        Result.success(jobs.awaitAll())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.exceptionOrNull()?.let { err ->
        Logger.errorLazy(err) { "Error loading report" }
        // Only swaps to the error state when the screen still shows the loading value set above;
        // retry reruns with the same withExtra flag.
        scope.screenState.compareAndSet(
            NoneState(reportSource.hasInternet),
            ConnectivityError(onRetry = { retryLoadReport(scope, withExtra) }, noInternet = CursorUtil.errorOf(err) is NoInternetException)
        )
    }
}
