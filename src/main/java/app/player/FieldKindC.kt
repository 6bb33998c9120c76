package app.player

import androidx.compose.runtime.MutableState

/**
 * The player's report dialog dismissed (PlayerScreenContent, kind 0): the dialog hides ([feedbackVisible], which
 * the report button, app.ui3.ActionCallbackLambda's case 8, set) and the screen may turn again ([rotationEnabled],
 * which it cleared).
 */
class FieldKindC(
    private val feedbackVisible: MutableState<Boolean>,
    private val rotationEnabled: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        feedbackVisible.value = false
        rotationEnabled.value = true
    }
}
