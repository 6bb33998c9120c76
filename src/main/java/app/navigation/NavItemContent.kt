package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import theme.AppTheme

/**
 * The shopping list's range row content, as app.navigation.ComposableRoute's route 12 hands it to
 * home.ListContentScreen (which draws its own range row and does not call it yet): the range it is
 * handed (its second argument) as text, whose tap opens the range calendar (the main graph's
 * "range_calendar", app.onboarding4.NavGraphLambda's route).
 */
class NavItemContent(val navController: NavController) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, range: Any?, composer: Composer, changed: Int) = home.composeIn(composer) {
        Text(
            range.toString(),
            Modifier.clickable { navController.navigate("range_calendar") }.padding(4.dp),
            color = AppTheme.colors.accent,
        )
    }
}
