package app.core.descriptors

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import app.theme.LocalSylalioTypography
import home.composeIn

/** The workout card's (WorkoutCardContent's) composable lambda that takes no arguments. */
object WorkoutCardSingletons {
    /** The chip a workout without equipment shows in place of its equipment chips. */
    @JvmField
    val noEquipmentChip: ComposableLambda = composableLambdaInstance(1488921926, false, NoEquipmentChip)

    private object NoEquipmentChip : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            composeIn(composer as Composer) {
                Text(stringResource(R.string.equipment_none), style = LocalSylalioTypography.current.caption)
            }
            return Unit
        }
    }
}
