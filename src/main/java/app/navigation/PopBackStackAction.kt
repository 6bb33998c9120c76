/*
 * Exposes NavController.popBackStack as a no-argument function: invoke calls popBackStack on the
 * reference's bound receiver. Every kind value takes the same call, so kind does not change the
 * result.
 */
package app.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import androidx.navigation.NavController

// Bound reference to NavController.popBackStack with its Boolean result dropped.
class PopBackStackAction(val kind: Int, navController: NavController) :
    AdaptedFunctionReference(0, navController, NavController::class.java, "popBackStack", "popBackStack()Z", 8),
    Function0<Any?> {

    fun popBackStack() {
        when (kind) {
            0 -> (receiver as NavController).popBackStack()
            1 -> (receiver as NavController).popBackStack()
            2 -> (receiver as NavController).popBackStack()
            3 -> (receiver as NavController).popBackStack()
            else -> (receiver as NavController).popBackStack()
        }
    }

    override fun invoke() {
        popBackStack()
    }
}
