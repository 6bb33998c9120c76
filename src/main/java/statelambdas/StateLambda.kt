package statelambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * R8's merged lambdas over one state, chosen by [kind]. Kind 3 is the popup's dismiss
 * (app.events2.AnimatedContentLambda remembers it): the popup's shown flag is put down; so are kinds 2
 * and 4, the dismisses of the sign-up's and the password restore's resend panels
 * (app.screen.ComposeLambda's kinds 6 and 7, which hand the state as they read it, a State).
 */
class StateLambda(
    private val state: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 3, 4 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            else -> throw IllegalStateException("No state lambda of kind $kind")
        }
    }
}
