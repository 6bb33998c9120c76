/*
 * Maps an integer case index to one of two kinds of navigation lambda. Argument configurers cast
 * the input to NavArgumentBuilder, set its type and return Unit. Transition factories ignore the
 * input and return a fade animation.
 */
package app.navigation

import ok.MealTime as NavigationPayload

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.analytics.events.PaywallSource as WorkoutsFinishData

class NavTransitionLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Argument-type cases throw ClassCastException when p is not a NavArgumentBuilder.
            0, 4 -> {
                (p as NavArgumentBuilder).type = NavType.BoolType
                Unit
            }
            1, 5 -> {
                (p as NavArgumentBuilder).type = NavType.EnumType(WorkoutsFinishData::class.java)
                Unit
            }
            16, 28 -> {
                (p as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            17 -> {
                (p as NavArgumentBuilder).type = NavType.EnumType(NavigationPayload::class.java)
                Unit
            }
            // Transition cases never read p, so any input, including null, is accepted. Every
            // unlisted index, such as 3, 9 or 11, falls through to fadeIn(tween()).
            2, 6, 7, 10, 12, 14, 18, 21, 23, 25, 27 ->
                fadeOut(tween())
            8 ->
                fadeIn()
            19 ->
                fadeOut()
            else ->
                fadeIn(tween())
        }
    }
}
