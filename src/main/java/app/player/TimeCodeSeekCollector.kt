/*
 * Runs for each position the player emits. It finds the time code whose range covers the position,
 * stores its index, publishes the progress within it, and sets whether a following time code
 * exists. If no range covers the position, progress is published against the last time code and
 * errorState is left as it was.
 */
package app.player

import playercontract.NextTimeCode
import playercontract.NoNextTimeCode
import playercontract.TimeCodeProgress
import app.workout.WorkoutPlayViewModel
import workout.TimeCode

/**
 * Applies a new player position to the current time code and the next-time-code state.
 */
class TimeCodeSeekCollector(
    val viewModel: WorkoutPlayViewModel,
) : suspend (Long) -> Unit {

    override suspend fun invoke(rawPositionMs: Long) {
        val stateStore = viewModel.stateStore
        val timeCodes = stateStore.timeCodes.takeIf { it.isNotEmpty() }
        val allTimeCodes = stateStore.timeCodes
        val previewState = viewModel.previewState
        if (timeCodes != null) {
            // Time code whose range contains the position.
            val exactIndex =
                timeCodes.indexOfFirst {
                    // Both range ends are inclusive. With ranges 0..29999 and 30000..59999,
                    // position 31000 picks index 1 with offset 1000. Index 2 does not exist, so
                    // errorState becomes NoNextTimeCode.
                    rawPositionMs <= it.range.last && it.range.first <= rawPositionMs
                }
            val index = exactIndex.takeIf { it >= 0 }
            if (index != null) {
                val current = allTimeCodes[index]
                // Stores the first index with the same start and id, which can be lower than index
                // if an earlier entry matches both.
                stateStore.position =
                    allTimeCodes.indexOfFirst {
                        it.start == current.start && it.id == current.id
                    }
                previewState.value = TimeCodeProgress(current, rawPositionMs - current.start)
                val nextTimeCode = allTimeCodes.getOrNull(index + 1) as TimeCode?
                val errorState = viewModel.errorState
                if (nextTimeCode == null) {
                    errorState.value = NoNextTimeCode
                    return
                }
                errorState.value = NextTimeCode(nextTimeCode)
                return
            }
        }
        if (allTimeCodes.isNotEmpty()) {
            while (true) {
                val value = previewState.value
                val lastTimeCode = allTimeCodes.last() as TimeCode
                // Retries until the swap succeeds. The new value does not depend on the old one,
                // and an empty list skips this step entirely.
                if (previewState.compareAndSet(value, TimeCodeProgress(lastTimeCode, rawPositionMs - lastTimeCode.start))) {
                    break
                }
            }
        }
    }
}
