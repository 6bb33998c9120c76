package toggles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import app.sylalio.setup.DispatchLambda2

/**
 * Four optional on / off toggles, saved as a list in field order (app.sylalio.setup.DispatchLambda2's
 * case 25) and restored from it in the same order (app.onboarding5.OnboardingLambda's case 27).
 */
data class ToggleStates(
    val first: Boolean?,
    val second: Boolean?,
    val third: Boolean?,
    val fourth: Boolean?,
) {
    companion object {
        /**
         * The toggles' state kept across recreation: saved through DispatchLambda2's case 25, restored
         * as OnboardingLambda's case 27 restores it (that lambda is its restore once it is built).
         */
        @Suppress("UNCHECKED_CAST")
        val Saver: Saver<MutableState<ToggleStates>, Any> = listSaver(
            save = { state -> DispatchLambda2(25).invoke(this, state) as List<Boolean?> },
            restore = { list -> mutableStateOf(ToggleStates(list[0], list[1], list[2], list[3])) },
        )
    }
}
