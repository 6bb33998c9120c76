package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.home.HomeViewModel
import app.sylalio.android.R
import commonui.ChatOnboardingScreen
import home.composeIn

/**
 * The main graph's "one_to_one_onboarding" (app.onboarding4.NavGraphLambda, [kind] 0): the coaching chat's
 * onboarding, whose Skip goes back and whose Start chat opens the chat with the coach's greeting through
 * [homeViewModel] and goes back (CallbackAction's case 0).
 */
class OnboardingContent(
    val kind: Int,
    val navController: NavController,
    val homeViewModel: HomeViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composeIn(composer) {
            val greeting = stringResource(R.string.coaching_hi_message)
            ChatOnboardingScreen(null, NavAction(navController, 23), { CallbackAction(0, homeViewModel, navController, greeting)() }, androidx.compose.runtime.currentComposer, 0, 1)
        }
    }
}
