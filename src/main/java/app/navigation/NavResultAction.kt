package app.navigation

import androidx.navigation.NavController

/**
 * A screen's way back, as app.navigation.ComposableRoute hands it (kind 1 the shopping list's, 3 the
 * consultation paywall's, 4 the consultation's purchase success's): the back stack popped.
 */
class NavResultAction(val kind: Int, val navController: NavController) : () -> Unit {
    override fun invoke() {
        check(kind == 1 || kind == 3 || kind == 4) { "No back step of kind $kind" }
        navController.popBackStack()
    }
}
