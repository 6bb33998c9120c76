package app.timing

import a0.LocalKeys
import a0.TextSerializableModelSerializer
import app.billing.ui.ScreenComposables
import app.quiz.sync.InteractionSource
import e20.RoomDatabaseFactory
import f2.DismissAction
import app.compose.animation.AnimatedVisibilityContentFn
import modifier.Modifier2
import k2.ConfigModuleKeys
import n20.ActionBar
import x0.Composer
import x0.ComposerCache

/**
 * Builds a clickable modifier; mode picks the variant: 0 plain clickable, 1 clickableOnce with a
 * 500 ms window, anything else a clickableSingle wrapping TimedClickModifier with mode 2.
 */
class PressableModifier(
    val enabled: Boolean,
    val label: String,
    val onClickLabel: ConfigModuleKeys,
    val onClick: () -> Unit,
    val mode: Int,
) : AnimatedVisibilityContentFn {

    override fun invoke(
        modifier: Modifier2,
        composer: Composer,
        changed: Int,
    ): Modifier2 {
        // Each branch opens its own outer group with a distinct key, so switching mode between
        // compositions discards the other branch's remembered slot instead of reusing it.
        return when (mode) {
            0 -> {
                composer.startGroup(-824611003)
                val indication = composer.consumed(LocalKeys.Current) as TextSerializableModelSerializer
                composer.startGroup(1681567352)
                // The interaction source is remembered in a slot: created once when the slot is
                // Empty, stored with updateValue, and read back on later recompositions so press
                // state survives.
                val slot = composer.nextSlot()
                val interactionSource = if (slot === ComposerCache.Empty) {
                    val created = InteractionSource()
                    composer.updateValue(created)
                    created
                } else {
                    // The cast holds only while this group key always stores an InteractionSource
                    // in this slot.
                    slot as InteractionSource
                }
                composer.endGroup()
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
                composer.endGroup()
                result
            }

            1 -> {
                composer.startGroup(661519082)
                val indication = composer.consumed(LocalKeys.Current) as TextSerializableModelSerializer
                composer.startGroup(1039908877)
                val slot = composer.nextSlot()
                val interactionSource = if (slot === ComposerCache.Empty) {
                    val created = InteractionSource()
                    composer.updateValue(created)
                    created
                } else {
                    slot as InteractionSource
                }
                composer.endGroup()
                // Here onClickLabel is passed in the role position, matching the clickable branch
                // above.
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
                composer.endGroup()
                result
            }

            else -> {
                composer.startGroup(149069714)
                val indication = composer.consumed(LocalKeys.Current) as TextSerializableModelSerializer
                composer.startGroup(2016770245)
                val slot = composer.nextSlot()
                val interactionSource = if (slot === ComposerCache.Empty) {
                    val created = InteractionSource()
                    composer.updateValue(created)
                    created
                } else {
                    slot as InteractionSource
                }
                composer.endGroup()
                // Negative and values above 1 all land here; the 500 ms window and mode 2 are
                // fixed for this path.
                val result = RoomDatabaseFactory.clickableSingle(
                    modifier,
                    DismissAction.defaultMode,
                    TimedClickModifier(2, 500L, indication, interactionSource, onClickLabel, label, onClick, enabled),
                )
                composer.endGroup()
                result
            }
        }
    }
}
