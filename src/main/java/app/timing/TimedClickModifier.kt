package app.timing

import a0.TextSerializableModelSerializer
import app.compose.lambdas.ClickActionLambda
import app.counter.Counter
import app.counter.Function0Dispatcher
import app.quiz.sync.InteractionSource
import app.throttle.ThrottledAction
import app.compose.animation.AnimatedVisibilityContentFn
import modifier.Modifier2
import k2.ConfigModuleKeys
import x0.Composer
import x0.ComposerCache

/**
 * Wraps a click in a remembered guard built from duration; mode picks the guard type: 0
 * TimedValue, 1 Counter, anything else ThrottledAction.
 */
class TimedClickModifier(
    val mode: Int,
    val duration: Long,
    val indication: TextSerializableModelSerializer,
    val interactionSource: InteractionSource,
    val onClickLabel: ConfigModuleKeys,
    val label: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : AnimatedVisibilityContentFn {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        // Copied into locals so every branch reads one consistent snapshot of the properties.
        val mode = mode
        val onClick = onClick
        val duration = duration
        return when (mode) {
            0 -> {
                composer.startGroup(439043568)
                composer.startGroup(1681591614)
                val slot = composer.nextSlot()
                // The guard is remembered once per group; a later change to duration does not
                // rebuild it, because an existing slot is reused as is.
                val guard = if (slot === ComposerCache.Empty) {
                    val created = TimedValue(duration)
                    composer.updateValue(created)
                    created
                } else {
                    slot as TimedValue
                }
                composer.endGroup()
                val result = androidx.compose.foundation.a.j(
                    modifier,
                    interactionSource,
                    indication,
                    enabled,
                    label,
                    onClickLabel,
                    ClickActionLambda(28, guard, onClick),
                )
                composer.endGroup()
                result
            }

            1 -> {
                composer.startGroup(1180105119)
                composer.startGroup(1039933427)
                val slot = composer.nextSlot()
                val guard = if (slot === ComposerCache.Empty) {
                    val created = Counter(duration)
                    composer.updateValue(created)
                    created
                } else {
                    slot as Counter
                }
                composer.endGroup()
                val result = androidx.compose.foundation.a.j(
                    modifier,
                    interactionSource,
                    indication,
                    enabled,
                    label,
                    onClickLabel,
                    Function0Dispatcher(0, guard, onClick),
                )
                composer.endGroup()
                result
            }

            else -> {
                // Each branch uses distinct group keys, so a mode change starts a fresh slot of
                // the matching guard type rather than casting the wrong one.
                composer.startGroup(-1146565187)
                composer.startGroup(2016794507)
                val slot = composer.nextSlot()
                val guard = if (slot === ComposerCache.Empty) {
                    val created = ThrottledAction(duration)
                    composer.updateValue(created)
                    created
                } else {
                    slot as ThrottledAction
                }
                composer.endGroup()
                val result = androidx.compose.foundation.a.j(
                    modifier,
                    interactionSource,
                    indication,
                    enabled,
                    label,
                    onClickLabel,
                    Function0Dispatcher(5, guard, onClick),
                )
                composer.endGroup()
                result
            }
        }
    }
}
