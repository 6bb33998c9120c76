/*
 * Reads one State and returns a value derived from it, chosen by a fixed selector number. Each
 * branch casts the state's value to the type it expects, so a mismatched value throws
 * ClassCastException.
 */
package app.onboarding2

import app.availability.SendAvailabilityState
import app.connectivity2.ConnectionState
import app.errorstate.ErrorShown
import app.home.feed.FeedItem
import app.password.CreatePasswordState
import app.ui.action.ActionBase
import profile.api.Profile
import x0.n3_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class StateSelector(val stateDelegate: n3_2<*>, val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (selector) {
            // Selector 0 runs the action stored on the ActionBase value and returns Unit rather
            // than a derived value.
            0 -> {
                (stateDelegate.value as ActionBase).action.invoke()
                return Unit
            }
            1 -> return stateDelegate.value is ErrorShown
            2 -> return (stateDelegate.value as CreatePasswordState).error.isVisible()
            3 -> return (stateDelegate.value as ConnectionState).isNoInternet()
            4 -> return (stateDelegate.value as SendAvailabilityState).isError()
            // Each call creates a new MutableState holding the first feed item's content, or null
            // when the list is empty.
            5 -> return mutableStateOf(
                (stateDelegate.value as List<FeedItem>).firstOrNull()?.content,
                structuralEqualityPolicy()
            )

            6 -> return stateDelegate.value != null
            // A null profile, or missing preferences or workout types, gives an empty list.
            7 -> return (stateDelegate.value as Profile?)?.belreBexPreferences?.workoutTypes?.map { (it as plan.PlanTypeModel).type }
                .orEmpty()

            8 -> return (stateDelegate.value as Number).toFloat()
            9 -> {
                t00.e_2.a_3
                return (stateDelegate.value as ve0.a).d
            }
            10 -> return (stateDelegate.value as ve0.a).d
            // Selector 11 and any number outside 0 to 11 read the value as a Number and convert it
            // to Float, just as selector 8 does.
            11 -> return (stateDelegate.value as Number).toFloat()
            else -> return (stateDelegate.value as Number).toFloat()
        }
    }
}
