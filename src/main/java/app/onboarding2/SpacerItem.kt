/*
 * Emits the loading placeholder row: a 20 dp height modifier, then a progress diagram whose
 * strength, endurance, coordination and flexibility values are all zero pairs.
 */
package app.onboarding2

import androidx.compose.foundation.lazy.LazyItemScope
import common.Composables
import app.workout.diagram.CoordinationProgress
import app.workout.diagram.EnduranceProgress
import app.workout.diagram.FlexibilityProgress
import app.workout.diagram.QualityPoints as PointsProgress
import app.workout.diagram.StrengthProgress
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

// Placeholder shown while loading: a spacer and an empty points progress diagram.
object SpacerItem : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as LazyItemScope
        val composer = o1 as Composer?
        val changed = (o2 as Number).toInt()
        // Skip recomposition when the inputs did not change.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            // With changed 16, the 0x51 mask leaves 16 and a skipping composer ends the group at
            // once. If bit 0 or bit 6 is set, the masked value differs from 16, so the placeholder
            // is emitted again.
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.a.d(
                ModifierCompanion.height(Dp(20f)),
                composer
            )
            Composables.ProgressDiagram(
                PointsProgress(
                    StrengthProgress(0, 0),
                    EnduranceProgress(0, 0),
                    CoordinationProgress(0, 0),
                    FlexibilityProgress(0, 0),
                ),
                null,
                composer,
                8,
                2
            )
        }
        return Unit
    }
}
