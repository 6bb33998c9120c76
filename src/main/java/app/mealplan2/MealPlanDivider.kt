package app.mealplan2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors
import home.composeIn

/** The meal plan's composables their restart lambda (app.ui3.ContentLambda) calls under this holder's name. */
object MealPlanScreensKt {
    /**
     * The meal plan's divider (ContentLambda's case 2, which the left-out MealPlanScreensKt.kt's `Divider` sets as
     * its restart lambda, kind 2): a full-width box whose 2 dp border in the base palette's shade, rounded at
     * 16 dp, is the line.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MealPlanScreen(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            Box(
                (modifier ?: Modifier).fillMaxWidth()
                    .border(2.dp, LocalSylalioColors.current.base.surface, RoundedCornerShape(16.dp)),
            )
        }
    }
}
