package app.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.theme.LocalSylalioTypography
import app.workout5.Workout
import app.workout5.WorkoutEquipment
import home.composeIn

/**
 * A chip's text on the home's workout card (app.core.descriptors.WorkoutCardContent), as the composable
 * lambda the card hands its chips: kind 5 the badge on the workout's picture, its type's name ([value] a
 * Workout), kind 6 one equipment chip, the equipment's name ([value] a WorkoutEquipment).
 */
class WorkoutChipContent(val kind: Int, val value: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = if (kind == 5) (value as Workout).type.name else (value as WorkoutEquipment).name
        composeIn(composer as Composer) {
            Text(text, style = LocalSylalioTypography.current.caption)
        }
        return Unit
    }
}
