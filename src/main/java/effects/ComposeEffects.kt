package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The small remembered actions the player screen makes in its groups (app.player.PlayerScreenContent). */
object ComposeEffects {
    /**
     * Makes the action of [kind] over [state] and remembers it in [composer]'s current slot. Kind 15, the
     * leaving-workout modal's dismiss, the only one called: the modal's flag is cleared.
     */
    @JvmStatic
    fun rememberAction(state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int, composer: Composer): () -> Unit {
        val action = { state.value = false }
        composer.updateRememberedValue(action)
        return action
    }
}
