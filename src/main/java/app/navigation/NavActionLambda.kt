/*
 * Turns a click value into a navigation call on the held NavController. [originClass] picks one of
 * five route templates, the value is appended to the route as text, and the controller navigates.
 * Every branch returns Unit. Only the last branch passes options, built by NavBuilderLambda(12).
 */
package app.navigation

import app.analytics.events.PaywallSource
import app.cycle.CyclePhase
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation click handlers merged into one class; [originClass] picks the handler.
 */
class NavActionLambda(@JvmField val bindingPair: NavController, @JvmField val originClass: Int) : Function1<Any?, Any?> {
    /**
     * The value joins the route by string concatenation, so its toString becomes the path segment:
     * 7 under branch 0 gives calendar/7, and null gives calendar/null.
     */
    override fun invoke(onClick: Any?): Any? {
        when (originClass) {
            0 -> {
                val navigate0: NavController = this.bindingPair
                val navigate: String = "calendar/" + onClick
                navigate0.navigate(navigate)
                return Unit
            }

            1 -> {
                // The cast throws for null or any value that is not a CyclePhase. The phase's
                // toString forms the segment, which for an enum without an override is the
                // constant name.
                val onClick2 = onClick as CyclePhase
                val navigate5: NavController = this.bindingPair
                val navigate3 = "phaseLegendInfo/" + onClick2
                navigate5.navigate(navigate3)
                return Unit
            }

            // Branches 2 and 3 differ only in the route: both fix inApp to true and put the
            // PaywallSource text into the source query argument.
            2 -> {
                val onClick3 = onClick as PaywallSource
                val navigate6: NavController = this.bindingPair
                val navigate4 = "mealPlanPaywall?inApp=true&source=" + onClick3
                navigate6.navigate(navigate4)
                return Unit
            }

            3 -> {
                val onClick4 = onClick as PaywallSource
                val navigate7: NavController = this.bindingPair
                val navigate5 = "paywall?inApp=true&source=" + onClick4
                navigate7.navigate(navigate5)
                return Unit
            }

            else -> {
                // Any originClass other than 0 to 3 lands here. The value must be a String and
                // becomes productGroupId, while source is always cancellationFlow.
                val offerId = onClick as String
                val defaultSource = PaywallSource.Quiz
                val source = "cancellationFlow"
                val navigate8: NavController = this.bindingPair
                val link = "lifetime_offer_paywall?productGroupId=" + offerId + "&source=" + source
                // These options pop up to after_sub_cancellation_flow inclusive, so that
                // destination and everything above it leave the back stack before the offer screen
                // opens.
                navigate8.navigate(link, navOptions(NavBuilderLambda(12) as NavOptionsBuilder.() -> Unit))
                return Unit
            }
        }
    }
}
