/*
 * Builds a click modifier that reads the current indication from LocalIndication and passes it on.
 * Each of three modes opens its own keyed replaceable group, remembers one
 * MutableInteractionSource in a slot, and then delegates. Mode 0 goes to ActionBar.clickable, and
 * mode 1 goes to ScreenComposables.clickableOnce with a fixed 500L duration. Any other mode
 * produces a composed modifier that runs TimedClickModifier in its mode 2. The String label fills
 * the label slot, and the Role held in onClickLabel fills the role slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timing

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.Indication as TextSerializableModelSerializer
import app.billing.ui.ScreenComposables
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import kotlin.Function3 as AnimatedVisibilityContentFn
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role as ConfigModuleKeys
import n20.ActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class PressableModifier(
    val enabled: Boolean,
    val label: String,
    val onClickLabel: ConfigModuleKeys,
    val onClick: () -> Unit,
    val mode: Int,
) : AnimatedVisibilityContentFn<Modifier2, Composer, Int, Modifier2> {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        return when (mode) {
            0 -> {
                composer.startReplaceableGroup(-824611003)
                // Consume reads the Indication provided for LocalIndication at this point in the
                // composition, so different subtrees can supply different ones.
                val indication = composer.consume(LocalIndication) as TextSerializableModelSerializer
                composer.startReplaceableGroup(1681567352)
                // The interaction source is remembered in a slot: created once when the slot is
                // Empty, stored with updateRememberedValue, and read back on later recompositions so press
                // state survives.
                val slot = composer.rememberedValue()
                val interactionSource = if (slot === Composer.Empty) {
                    val created = InteractionSource()
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as InteractionSource
                }
                // Only the inner group closes here. The outer group stays open until the result is
                // built.
                composer.endReplaceableGroup()
                // the click delay is left at its default
                val result = ActionBar.clickable(
                    modifier,
                    interactionSource,
                    indication,
                    enabled = enabled,
                    onClickLabel = label,
                    role = onClickLabel,
                    onClick = onClick,
                )
                composer.endReplaceableGroup()
                result
            }

            1 -> {
                composer.startReplaceableGroup(661519082)
                val indication = composer.consume(LocalIndication) as TextSerializableModelSerializer
                composer.startReplaceableGroup(1039908877)
                val slot = composer.rememberedValue()
                val interactionSource = if (slot === Composer.Empty) {
                    val created = InteractionSource()
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as InteractionSource
                }
                composer.endReplaceableGroup()
                // This class holds no duration, so the fixed 500L is passed in its place.
                val result = ScreenComposables.clickableOnce(
                    modifier,
                    interactionSource,
                    indication,
                    500L,
                    enabled,
                    label,
                    onClickLabel,
                    onClick,
                )
                composer.endReplaceableGroup()
                result
            }

            else -> {
                composer.startReplaceableGroup(149069714)
                val indication = composer.consume(LocalIndication) as TextSerializableModelSerializer
                composer.startReplaceableGroup(2016770245)
                val slot = composer.rememberedValue()
                val interactionSource = if (slot === Composer.Empty) {
                    val created = InteractionSource()
                    composer.updateRememberedValue(created)
                    created
                } else {
                    slot as InteractionSource
                }
                composer.endReplaceableGroup()
                // Composed defers building until the modifier is applied, then runs
                // TimedClickModifier with that site's composer. Mode 2 is neither 0 nor 1, so
                // TimedClickModifier takes its ThrottledAction branch. The indication and
                // interaction source are the ones obtained above in this composition.
                val result = modifier.composed(
                    NoInspectorInfo,
                ) { TimedClickModifier(2, 500L, indication, interactionSource, onClickLabel, label, onClick, enabled).invoke(this, currentComposer, 0) }
                composer.endReplaceableGroup()
                result
            }
        }
    }
}
