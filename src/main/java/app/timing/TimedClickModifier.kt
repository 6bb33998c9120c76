/*
 * Attaches Compose's clickable to a modifier and routes onClick through a guard object, built from
 * duration and remembered per call site in the composition. The mode chooses the guard: 0 wraps a
 * TimedValue in ClickActionLambda, 1 uses a Counter, and any other value uses a ThrottledAction.
 * In modes 1 and above, each click calls runIfElapsed on the guard with onClick. Because the guard
 * is remembered, its state carries across recompositions instead of being rebuilt each time.
 */
package app.timing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication as TextSerializableModelSerializer
import app.compose.lambdas.ClickActionLambda
import app.counter.Counter
import app.counter.runIfElapsed
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import app.throttle.ThrottledAction
import kotlin.Function3 as AnimatedVisibilityContentFn
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.semantics.Role as ConfigModuleKeys
import androidx.compose.runtime.Composer

class TimedClickModifier(
    val mode: Int,
    val duration: Long,
    val indication: TextSerializableModelSerializer?,
    val interactionSource: InteractionSource,
    val onClickLabel: ConfigModuleKeys,
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : AnimatedVisibilityContentFn<Modifier2, Composer, Int, Modifier2> {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        // The properties are read once into locals, which the click lambdas below capture.
        val mode = mode
        val onClick = onClick
        val duration = duration
        return when (mode) {
            0 -> {
                composer.startReplaceableGroup(439043568)
                composer.startReplaceableGroup(1681591614)
                val slot = composer.rememberedValue()
                // The guard is built only when the slot is empty, from the duration at that
                // moment. A later change to duration does not replace a guard that is already
                // remembered.
                val guard = if (slot === Composer.Empty) {
                    val created = TimedValue(duration)
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as TimedValue
                }
                composer.endReplaceableGroup()
                // ClickActionLambda receives 28, the guard and onClick, and is cast to the () ->
                // Unit that clickable expects.
                val result = modifier.clickable(interactionSource, indication, enabled, label, onClickLabel, ClickActionLambda(28, guard, onClick) as () -> Unit)
                composer.endReplaceableGroup()
                result
            }

            1 -> {
                composer.startReplaceableGroup(1180105119)
                composer.startReplaceableGroup(1039933427)
                val slot = composer.rememberedValue()
                val guard = if (slot === Composer.Empty) {
                    val created = Counter(duration)
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as Counter
                }
                composer.endReplaceableGroup()
                // Each click hands onClick to runIfElapsed on the remembered Counter, so the same
                // instance sees every click from this call site.
                val result = modifier.clickable(interactionSource, indication, enabled, label, onClickLabel, { guard.runIfElapsed(onClick) })
                composer.endReplaceableGroup()
                result
            }

            else -> {
                composer.startReplaceableGroup(-1146565187)
                composer.startReplaceableGroup(2016794507)
                val slot = composer.rememberedValue()
                val guard = if (slot === Composer.Empty) {
                    val created = ThrottledAction(duration)
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as ThrottledAction
                }
                composer.endReplaceableGroup()
                // Each click goes through runIfElapsed on the remembered ThrottledAction.
                // PressableModifier's fallback path reaches this branch by passing mode 2.
                val result = modifier.clickable(interactionSource, indication, enabled, label, onClickLabel, { guard.runIfElapsed(onClick) })
                composer.endReplaceableGroup()
                result
            }
        }
    }
}
