/*
 * Handles a click that delivers a Boolean, with behaviour fixed by the public constructor used.
 * The NavController form navigates to the meal-plan paywall route with the stored inApp flag and
 * source. The route form hands its route to a callback. The private constructor packs both forms
 * into kind, target and payload.
 */
package app.navigation

import androidx.navigation.navOptions
import androidx.navigation.NavOptionsBuilder
import app.analytics.events.PaywallSource
import androidx.navigation.NavController

class NavigationClickHandler private constructor(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val inApp: Boolean,
) : Function1<Any?, Any?> {
    constructor(route: String, onNavigate: Function1<String, Unit>, inApp: Boolean) : this(1, onNavigate, route, inApp)
    constructor(receiver: NavController, inApp: Boolean, source: PaywallSource) : this(0, receiver, source, inApp)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = if (kind == 0) {
        val receiver = target as NavController
        val source = payload as PaywallSource
        o as Boolean
        receiver.navigate("mealPlanPaywall?inApp=$inApp&source=$source", navOptions(NavBuilderLambda(10) as NavOptionsBuilder.() -> Unit))
        Unit
    } else {
        val onNavigate = target as Function1<String, Unit>
        val route = payload as String
        o as Boolean
        // The route is forwarded only when inApp is true; neither mode reads the Boolean argument.
        if (inApp) {
            onNavigate(route)
        }
        Unit
    }
}
