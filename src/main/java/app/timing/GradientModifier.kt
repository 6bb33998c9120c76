package app.timing

import app.billing.ui.ScreenComposables
import app.quiz.sync.InteractionSource
import app.compose.animation.AnimatedVisibilityContentFn
import modifier.Modifier2
import k2.ConfigModuleKeys
import n20.ActionBar
import x0.Composer
import x0.ComposerCache

/**
 * Clickable without an indication (null is passed); mode 0 uses ActionBar.clickable, any other
 * value uses clickableOnce, both with the given duration.
 */
class GradientModifier(
    val duration: Long,
    val enabled: Boolean,
    val label: String,
    val role: ConfigModuleKeys,
    val onClick: () -> Unit,
    val mode: Int,
) : AnimatedVisibilityContentFn {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        // Every nonzero mode, negatives included, takes the clickableOnce path.
        return if (mode != 0) {
            composer.startGroup(2128751239)
            composer.startGroup(1299495658)
            val slot = composer.nextSlot()
            // The interaction source is remembered per group, so it persists across recompositions
            // of the same branch.
            val interactionSource = if (slot === ComposerCache.Empty) {
                val created = InteractionSource()
                composer.updateValue(created)
                created
            } else {
                slot as InteractionSource
            }
            composer.endGroup()
            val result = ScreenComposables.clickableOnce(
                modifier,
                interactionSource,
                null,
                duration,
                enabled,
                label,
                role,
                onClick,
            )
            composer.endGroup()
            result
        } else {
            composer.startGroup(746739720)
            composer.startGroup(-1421181291)
            val slot = composer.nextSlot()
            val interactionSource = if (slot === ComposerCache.Empty) {
                val created = InteractionSource()
                composer.updateValue(created)
                created
            } else {
                slot as InteractionSource
            }
            composer.endGroup()
            val result = ActionBar.clickable(
                modifier,
                interactionSource,
                null,
                duration,
                enabled,
                label,
                role,
                onClick,
            )
            composer.endGroup()
            result
        }
    }
}
