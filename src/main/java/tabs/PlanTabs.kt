package tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The plan screen's tabs in the compiled form app.mealplan.ScreenContentLambda's kind 4 calls. */
object PlanTabs {
    /** One tab: its [title] on [modifier] (the press and the tab's test tag), as tabbar.TopBar titles its tabs. */
    @JvmStatic
    fun Tab(modifier: Modifier?, title: Int, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) {
            Text(stringResource(title), (modifier ?: Modifier).padding(vertical = 12.dp), color = AppTheme.colors.text.primary)
        }
    }
}
