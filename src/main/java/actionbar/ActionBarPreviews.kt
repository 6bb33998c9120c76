package actionbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.sylalio.android.R
import home.composeIn

/** The bottom bar's previews, in the compiled form their restart lambda (app.ui3.ScreenActionLambda's kinds 14 and 17) calls. */
object ActionBarPreviews {
    /** The bar: its plan, goal and settings items, the first selected. */
    fun ActionBarPreview(composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            listOf(R.drawable.ic_plan to "Plan", R.drawable.ic_goal to "Goal", R.drawable.ic_app_settings to "Settings").forEachIndexed { index, (icon, title) ->
                ActionBar.bottomNavItem(icon, 0, 0, currentComposer, Modifier, title, {}, index == 0)
            }
        }
    }

    /** One selected item. */
    fun ActionBarItemPreview(composer: Composer, changed: Int) =
        ActionBar.bottomNavItem(R.drawable.ic_plan, 0, 0, composer, Modifier, "Plan", {}, true)
}
