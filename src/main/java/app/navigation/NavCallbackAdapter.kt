/*
 * Turns a two-argument callback into route navigation on the held NavController. Kind 0 opens a
 * recipe by id and meal time, and any other kind opens the paywall with the in-app flag and
 * source, each written into the route with its string form.
 */
package app.navigation

import app.analytics.events.PaywallSource
import ok.MealTime
import androidx.navigation.NavController

class NavCallbackAdapter(val navController: NavController, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val s = a as String
            val mt = b as MealTime
            navController.navigate("recipe?id=$s&meal_time=$mt")
            Unit
        }
        else -> {
            val inApp = a as Boolean
            val source = b as PaywallSource
            navController.navigate("paywall?inApp=$inApp&source=$source")
            Unit
        }
    }
}
