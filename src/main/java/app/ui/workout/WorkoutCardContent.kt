/*
 * Holds every argument of one WorkoutCard call and repeats that call each time it is invoked with
 * a composer. The second invoke argument is ignored.
 */
package app.ui.workout

import app.model.payload.WorkoutPurposeType
import app.workout5.WorkoutTypeModel

class WorkoutCardContent(
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val imageUrl: String,
    @JvmField val date: String,
    @JvmField val workoutName: String,
    @JvmField val purposeType: WorkoutPurposeType,
    @JvmField val workoutTypeModel: WorkoutTypeModel,
    @JvmField val onCardPressed: Function0<*>,
    @JvmField val onPlayClicked: Function0<*>,
    @JvmField val showPlayButton: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val isNew: Boolean,
    @JvmField val navigateToPaywall: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, unused: Any?): Any? {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        val composer = composerArg as androidx.compose.runtime.Composer
        // changed gets bit 0 set before x0.t_2.I0, so 0 becomes 1 and 6 becomes 7. changed1 goes
        // through I0 without that bit, and defaults goes in as stored.
        WorkoutCard(
            modifier, imageUrl, date, workoutName, purposeType, workoutTypeModel, onCardPressed, onPlayClicked,
            showPlayButton, isLocked, isNew, navigateToPaywall, composer, x0.t_2.I0(changed or 1),
            x0.t_2.I0(changed1), defaults
        )
        return Unit
    }
}
