package app.quiz.sync

import androidx.compose.runtime.MutableState

/**
 * Suspends until networkQualifiers completes; batches go to BatchCollector with index 0.
 */
suspend fun collectZero(loaderScope: LoaderScope, state: MutableState<Any?>) {
	val list = mutableListOf<Any>()

	loaderScope.networkQualifiers
		.collect(BatchCollector(list, state, 0))
}
