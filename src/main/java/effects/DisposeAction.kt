package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposal of a screen's shown effect (kind 15: the recipe screen's, which logs the recipe shown as it
 * starts, app.sylalio.lambda.MultiLambda's case 8): the event was logged once and nothing was registered,
 * so leaving the screen has nothing to undo.
 */
class DisposeAction(val kind: Int, val owner: Any?, val key: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
