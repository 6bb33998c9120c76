/*
 * Suspend callback that calls load on the wrapped view model.
 */
package app.workout.congrats

class ViewModelLoadReference(
    private val receiver: CongratsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.load()
    }
}
