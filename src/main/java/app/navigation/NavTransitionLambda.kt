package app.navigation

import ok.NavigationPayload

import q7.l0_2
import q7.q0_2

import workouts.WorkoutsFinishData

/**
 * Selects a navigation argument type or a transition per caseIndex; several indices deliberately
 * share one result.
 */
class NavTransitionLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Indices that register an argument type all return Unit rather than a transition.
            0, 4 -> {
                (p as q7.h_2).b(q0_2.BoolType)
                Unit
            }
            1, 5 -> {
                (p as q7.h_2).b(l0_2(WorkoutsFinishData::class.java))
                Unit
            }
            16, 28 -> {
                (p as q7.h_2).b(q0_2.StringType)
                Unit
            }
            17 -> {
                (p as q7.h_2).b(l0_2(NavigationPayload::class.java))
                Unit
            }
            // Indices with no listed branch fall through to the else transition, so a new index
            // silently gets that default.
            2, 6, 7, 10, 12, 14, 18, 21, 23, 25, 27 ->
                androidx.compose.animation.b_2.g(z.f_2.u(0, 0, null, 7), 2)
            8 ->
                androidx.compose.animation.b_2.f(null, 0.0f, 3)
            19 ->
                androidx.compose.animation.b_2.g(null, 3)
            else ->
                androidx.compose.animation.b_2.f(z.f_2.u(0, 0, null, 7), 0.0f, 2)
        }
    }
}
