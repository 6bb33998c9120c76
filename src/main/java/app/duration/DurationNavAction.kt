package app.duration

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation actions of the duration screens: options that pop up to the start
 * destination of the home graph, and the "cycle_duration" and "period_duration"
 * routes with their value argument.
 */
class DurationNavAction(
    val navController: NavHostController,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(action2: Any?) {
        // Any action other than 0 or 1 falls through to the period route.
        when (action) {
            0 -> {
                action2 as NavOptionsBuilder
                // Popping to the graph's start destination keeps repeated navigation from growing
                // the back stack.
                action2.popUpTo(
                    navController.graph.findStartDestination().id,
                    { saveState = true },
                )
                // Single top avoids a duplicate copy of the destination, and restoreState brings
                // back its saved state.
                action2.launchSingleTop = true
                action2.restoreState = true
            }
            1 -> {
                // The argument must be an Int; any other type throws ClassCastException.
                val remainingDays = action2 as Int
                navController.navigate("cycle_duration/$remainingDays")
            }
            else -> {
                val remainingDays = action2 as Int
                navController.navigate("period_duration/$remainingDays")
            }
        }
    }
}
