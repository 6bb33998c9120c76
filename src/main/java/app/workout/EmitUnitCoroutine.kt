/*
 * Sends a single Unit signal into the owner's events flow.
 */
package app.workout

class EmitUnitCoroutine(
    private val owner: WorkoutPlayViewModel
) {
    suspend operator fun invoke() {
        owner.events.emit(Unit)
    }
}
