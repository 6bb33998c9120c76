package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Lambdas over a Compose state that the compiled contents remember (app.player.AnimatedContentLambda). */
object StateLambdas {
    /**
     * A lambda that clears the flag in [state] (case 17: the rate-us popup's e-mail error, cleared as the e-mail is
     * edited), remembered in [composer]'s current slot.
     */
    @Suppress("UNUSED_PARAMETER")
    fun rememberStateLambda(state: MutableState<Any?>, kind: Int, composer: Composer): () -> Unit {
        val clear = { state.value = false }
        composer.updateRememberedValue(clear)
        return clear
    }
}
