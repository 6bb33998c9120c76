package loading

import kotlinx.coroutines.Deferred

/**
 * Runs [job], already started, between its loading marks (app.profile.tracking.LoadAndReportPlan's save):
 * [onStart] before waiting for it, [onDone] once it has finished without failing, then [afterDone]. A failed
 * or cancelled job throws here, so neither of the last two runs.
 */
suspend fun runWithLoading(onStart: suspend () -> Unit, job: Deferred<*>, onDone: suspend () -> Unit, afterDone: suspend () -> Unit) {
    onStart()
    job.await()
    onDone()
    afterDone()
}
