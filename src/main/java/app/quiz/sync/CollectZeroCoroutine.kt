package app.quiz.sync

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * Suspends until interactions completes; batches go to BatchCollector with index 0.
 */
suspend fun collectZero(loaderScope: InteractionSource, state: MutableState<Any?>) {
	val list = arrayListOf<Any>()

	loaderScope.interactions
		.collect(BatchCollector(list, state, 0))
}
