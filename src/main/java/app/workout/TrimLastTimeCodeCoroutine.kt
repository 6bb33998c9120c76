/*
 * Replaces the last stored time code with a copy ending at the new duration, rewrites the shared
 * list and resets the position to 0, then records the duration as the owner's last time.
 */
package app.workout

import workout.TimeCode

class TrimLastTimeCodeCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val newDuration: Long
) {
    suspend operator fun invoke() {
        val list = owner.stateStore.timeCodes.toMutableList()
        // An empty time code list makes last() throw NoSuchElementException.
        val lastTimeCode = list.last()

        // Keep the end from falling before the start
        val end = newDuration.coerceAtLeast(lastTimeCode.start)

        list[list.size - 1] = TimeCode(
            name = lastTimeCode.name,
            type = lastTimeCode.type,
            end = end,
            start = lastTimeCode.start
        )

        owner.stateStore.apply {
            position = 0
            timeCodes.run {
                clear()
                addAll(list)
            }
        }

        // Stores the requested duration even when the end was raised to the start, e.g. start 5000
        // and duration 3000 give end 5000 but 3000 here.
        owner.lastTimeMillis = newDuration
    }
}
