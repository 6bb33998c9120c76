package app.quiz.sync

import androidx.compose.runtime.MutableState

/**
 * Same as collectZero but passes index 2 to BatchCollector.
 */
suspend fun collectTwo(loaderScope: LoaderScope, state: MutableState<Any?>) {
	val list = mutableListOf<Any>()

	loaderScope.networkQualifiers
		.collect(BatchCollector(list, state, 2))
}
