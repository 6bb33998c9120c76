package g5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.ClickLambda
import home.composeIn

/** Layout helpers under their minified grab-bag name, in the compiled form their callers use. */
@Suppress("ClassName")
object a {
    /**
     * A gap of [gap] dp on [modifier] (a Spacer), then [next] filling [fraction] of the width, for what follows it
     * (app.player.ComposeContentLambda's field under its label, app.ui.workout.SetupMealPlanItem's button).
     */
    @JvmStatic
    fun h(modifier: Modifier, gap: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        composeIn(composer) { Spacer(modifier.height(gap.dp)) }
        return next.fillMaxWidth(fraction)
    }

    /**
     * R8's outline of a remembered click: the click lambda of [kind] over [callback] (actions.ClickLambda's kind 7,
     * app.mealplan.ScreenContentLambda's "not now"), stored in [composer]'s slot, then returned.
     */
    @JvmStatic
    fun o(kind: Int, callback: Any?, composer: Composer): Any {
        val click = ClickLambda(kind, callback, null)
        composer.updateRememberedValue(click)
        return click
    }
}
