package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.profile.tracking.DalbeLioViewModel
import language.LanguageScreen
import org.koin.androidx.compose.koinViewModel
import profile.ProfileHub
import shared.CurrentWeightScreen
import shared.HeightScreen
import shared.TargetWeightScreen

/**
 * The profile tab, the main container's route "profile_info" (graph "profile", as
 * app.onboarding4.NavGraphLambda's case 0 registers it): the profile hub and the settings screens it
 * opens, in the tab's own host, all over one DalbeLioViewModel. [kind] is the compiled lambda's
 * case (0, the profile); [navController] is the main container's, which the hub's Back pops.
 */
class ProfileContent(private val kind: Int, private val navController: NavController) {
    @Composable
    operator fun invoke() {
        val viewModel = koinViewModel<DalbeLioViewModel>()
        val settings = rememberNavController()
        val back: () -> Unit = { settings.popBackStack() }
        NavHost(settings, startDestination = "profile_hub") {
            composable("profile_hub") { ProfileHub(viewModel, { settings.navigate(it) }, { navController.popBackStack() }) }
            composable("height") { HeightScreen(viewModel, back) }
            composable("current_weight") { CurrentWeightScreen(viewModel, back) }
            composable("target_weight") { TargetWeightScreen(viewModel, back) }
            composable("language") { LanguageScreen(back) }
        }
    }
}
