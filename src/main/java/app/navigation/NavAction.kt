/*
 * Runs one fixed navigation step on a NavController, chosen by an integer code, so screens receive
 * plain () -> Unit callbacks. Each code either navigates to a route string, sometimes with
 * options, or pops the back stack.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import routes.RouteOptionsBlock

/**
 * Navigation callback shared by the nav graph screens; [action] selects the route
 * that is opened or popped when the callback runs.
 */
class NavAction(
    val navController: NavController,
    val action: Int,
) : () -> Unit {

    override fun invoke() {
        // Some codes share a behaviour, such as 1 and 2 both opening sharedQuiz, and any code
        // outside 0 to 23 takes the else branch.
        when (action) {
            0 -> navController.navigate("login")
            1 -> navController.navigate("sharedQuiz")
            2 -> navController.navigate("sharedQuiz")
            3 -> navController.navigate("login", RouteOptionsBlock(25))
            4 -> navController.popBackStack()
            5 -> navController.navigate("quiz_result")
            6 -> navController.navigate("registration")
            7 -> navController.popBackStack()
            8 -> navController.navigate("profile")
            9 -> navController.navigate("one_to_one_onboarding")
            10 -> navController.navigate("consultation_paywall")
            11 -> navController.navigate("shopping_list")
            12 -> navController.navigate("completeMealPlanRegistration")
            13 -> navController.popBackStack()
            14 -> navController.popBackStack()
            15 -> navController.popBackStack()
            // This pops entries until home is on top, keeping home itself because inclusive is
            // false.
            16 -> navController.popBackStack("home", false)
            17 -> navController.popBackStack()
            18 -> navController.popBackStack()
            19 -> navController.popBackStack()
            20 -> navController.popBackStack()
            21 -> navController.popBackStack()
            // navOptions builds the options from the NavOptionsBlock(14) builder before
            // navigating.
            22 -> navController.navigate("consultation_purchase_success", navOptions(NavOptionsBlock(14)))
            23 -> navController.popBackStack()
            else -> navController.navigate("one_to_one_onboarding", navOptions(NavOptionsBlock(16)))
        }
    }
}
