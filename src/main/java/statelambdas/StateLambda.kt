package statelambdas

import androidx.compose.runtime.MutableState

/**
 * R8's merged lambdas over one state, chosen by [kind]. Kind 3 is the popup's dismiss
 * (app.events2.AnimatedContentLambda remembers it): the popup's shown flag is put down.
 */
class StateLambda(
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            else -> throw IllegalStateException("No state lambda of kind $kind")
        }
    }
}
