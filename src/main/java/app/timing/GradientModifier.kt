/*
 * Returns a Compose modifier with click handling attached, configured by a duration, an enabled
 * flag, a label, a role and a callback, and given no indication. It remembers one
 * MutableInteractionSource per call site in the composition. A non-zero mode routes to
 * ScreenComposables.clickableOnce and zero routes to ActionBar.clickable. Both routes receive the
 * same arguments.
 */
package app.timing

import app.billing.ui.ScreenComposables
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import kotlin.Function3 as AnimatedVisibilityContentFn
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.semantics.Role as ConfigModuleKeys
import n20.ActionBar
import androidx.compose.runtime.Composer

class GradientModifier(
    val duration: Long,
    val enabled: Boolean,
    val label: String,
    val role: ConfigModuleKeys,
    val onClick: () -> Unit,
    val mode: Int,
) : AnimatedVisibilityContentFn<Modifier2, Composer, Int, Modifier2> {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        return if (mode != 0) {
            // Each branch opens its own outer and inner groups with distinct keys, so a change of
            // mode between compositions does not reuse the other branch's remembered slot.
            composer.startReplaceableGroup(2128751239)
            composer.startReplaceableGroup(1299495658)
            val slot = composer.rememberedValue()
            // Composer.Empty marks a slot never written. The first composition creates and stores
            // the source, and later ones get the same instance back.
            val interactionSource = if (slot === Composer.Empty) {
                val created = InteractionSource()
                composer.updateRememberedValue(created)
                created
            } else {
                slot as InteractionSource
            }
            // Groups must close in reverse order of opening. The inner group wraps only the
            // remembered slot, and the outer group closes after the click modifier is built.
            composer.endReplaceableGroup()
            // Passing null as the indication means no indication object is handed to the click
            // modifier.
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
            composer.endReplaceableGroup()
            result
        } else {
            composer.startReplaceableGroup(746739720)
            composer.startReplaceableGroup(-1421181291)
            val slot = composer.rememberedValue()
            val interactionSource = if (slot === Composer.Empty) {
                val created = InteractionSource()
                composer.updateRememberedValue(created)
                created
            } else {
                slot as InteractionSource
            }
            composer.endReplaceableGroup()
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
            composer.endReplaceableGroup()
            result
        }
    }
}
