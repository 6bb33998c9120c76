/*
 * Binds one workout type to a selection callback: invoking it passes the stored item to
 * onWorkoutSelected, whatever caseIndex holds.
 */
package app.ui.composables

import hq.RegistrationWorkoutType

class WorkoutSelectLambda(
    @JvmField val onWorkoutSelected: (RegistrationWorkoutType) -> Unit,
    @JvmField val item: RegistrationWorkoutType,
    @JvmField val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> onWorkoutSelected(item)
            else -> onWorkoutSelected(item)
        }
    }
}
