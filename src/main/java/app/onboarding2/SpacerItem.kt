package app.onboarding2

import androidx.compose.foundation.lazy.LazyItemScope
import common.Composables
import app.workout.diagram.CoordinationProgress
import app.workout.diagram.EnduranceProgress
import app.workout.diagram.FlexibilityProgress
import diagram.PointsProgress
import app.workout.diagram.StrengthProgress
import functional.TriFunction
import runtime.Composer
import runtime.ComposerImpl
import modifier.ModifierCompanion

// Placeholder shown while loading: a spacer and an empty points progress diagram.
object SpacerItem : TriFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as LazyItemScope
        val composer = o1 as Composer?
        val changed = (o2 as Number).toInt()
        // Skip recomposition when the inputs did not change.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The 20-unit spacer separates the placeholder from the top padding item.
            androidx.compose.foundation.layout.a.d(
                androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, 20f),
                composer
            )
            // All four progress values are zero, so the diagram renders empty until the plan
            // loads.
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
