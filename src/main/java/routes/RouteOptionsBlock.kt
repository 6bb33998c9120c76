package routes

import androidx.navigation.NavOptionsBuilder

/**
 * The options of a route opened in place of the one it leaves ([kind] as its caller names it):
 * 25, the login that a refused restore link offers (app.navigation.NavAction's step 3), pops the
 * change_password/{token} route inclusively, so back does not return to the dead link.
 */
class RouteOptionsBlock(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("change_password/{token}") { inclusive = true }
    }
}
