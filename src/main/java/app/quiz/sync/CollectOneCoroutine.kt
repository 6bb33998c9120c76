/*
 * Feeds the source's interactions into a BatchCollector built with a new empty list, the given
 * state and index 1.
 */
package app.quiz.sync

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

suspend fun collectOne(loaderScope: InteractionSource, state: MutableState<Any?>) {
	val list = arrayListOf<Any>()

	// Collect suspends until the flow ends or the coroutine is cancelled.
	loaderScope.interactions
		.collect(BatchCollector(list, state, 1))
}
