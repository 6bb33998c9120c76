/*
 * Stores only the first cycle start date the use case emits; later emissions are never collected.
 */
package app.home.today

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal suspend fun CommentViewModel.loadWorkoutsCoroutine() {
    workoutsState.value =
        getCurrentCycleStartDateUseCase()
            .distinctUntilChanged()
            .first()
}
