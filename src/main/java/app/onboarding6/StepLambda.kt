/*
 * Bundles three one-argument behaviours into one function object, picked by selector: 0 runs
 * callback on true or else sets the state to true, 1 stores an email of at most 254 characters and
 * then runs callback, and any other value builds an IntOffset with x of 0.
 */
package app.onboarding6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class StepLambda(
    private val callback: () -> Any?,
    private val stateDelegate: MutableState<Any?>,
    private val selector: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (selector){
            0 -> {
                val bool = p1 as Boolean
                if (bool) callback()
                else {
                    stateDelegate.value = true
                }
            }
            1 -> {
                val email = p1 as String
                if (email.length <= 254) {
                    stateDelegate.value = email
                    callback()
                }
            }
            else -> {
                val density = p1 as Density
                // A null here falls back to the stored Dp in pixels, so 16.dp at density 2.0 gives
                // 32.
                val offset = callback() as Int?
                return IntOffset(
                    0,
                    offset
                        ?: with(density) { (stateDelegate.value as Dp).roundToPx() }
                )
            }
        }
        return Unit
    }
}
