package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.workout4.ProductState
import colors.BackgroundColors
import home.composeIn
import app.workout6.WorkoutPurpose

/** The workout mappers' helpers: a stored purpose as the domain's; and the plan tab's card. */
object ActionBar {
    /** The stored purpose as the domain's purpose of the same name. */
    fun toDomainPurpose(purpose: WorkoutPurpose): ProductState = when (purpose) {
        WorkoutPurpose.Main -> ProductState.Main
        WorkoutPurpose.Restorative -> ProductState.Restorative
        WorkoutPurpose.Rest -> ProductState.Rest
        WorkoutPurpose.Unknown -> ProductState.Unknown
    }

    /**
     * A plan tab's card (app.mealplan2.WorkoutScreenLambda's variant 1 draws the phase header in it): [content] in a
     * box of the list's width within [padding], on a [shape]d surface of [color]. Bits 0 to 3 of [defaults] leave
     * [modifier], [shape] (rounded by 16 dp), [color] (the card's white) and [padding] (16 dp) at theirs.
     */
    @Suppress("UNCHECKED_CAST")
    fun Content(
        modifier: Modifier?,
        shape: Shape?,
        color: Color?,
        padding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Surface(
            (modifier ?: Modifier).fillMaxWidth(),
            shape = shape ?: RoundedCornerShape(16.dp),
            color = color ?: BackgroundColors.card,
        ) {
            Box(Modifier.fillMaxWidth().padding(padding ?: PaddingValues(16.dp))) {
                // In the compiled form (a composable lambda of the card's scope, the composer and the changed mask): a
                // ComposableLambdaImpl is a Function2 as well, which a cast to a composable function type refuses.
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
