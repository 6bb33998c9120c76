/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * composer as its first argument. The private constructor keeps a kind that picks the target: 0 is
 * ScreenComposables.PrimaryButton, 1 is ScreenComposables.SecondaryButton, and anything else is
 * QuizText.SelectableOption. The two public constructors fill the shared fields differently, so
 * description, colors and onClick hold values of different types depending on which constructor
 * built the object. invoke casts them back according to kind.
 */
package app.ui.components

import androidx.compose.foundation.Indication as k1_2
import app.billing.ui.ScreenComposables
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import quiz.QuizText

class ComposableActionWrapper private constructor(
    kind: Int,
    modifier: androidx.compose.ui.Modifier,
    text: String,
    description: Any,
    checked: Boolean,
    enabled: Boolean,
    selected: Boolean,
    colors: Any,
    onClick: Function<*>,
    changed: Int,
    changed1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind at 2, so invoke always ends in QuizText.SelectableOption, which reads description
     * back as a String and onClick as a one-argument callback.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        description: String,
        colors: Any,
        checked: Boolean,
        enabled: Boolean,
        selected: Boolean,
        onClick: Function1<Any?, Unit>,
        changed: Int,
        changed1: Int
    ) : this(2, modifier, text, description, checked, enabled, selected, colors, onClick, changed, changed1)

    /**
     * The interactionSource is kept in description and the k1_2 contentPadding in colors. kind
     * must be 0 or 1 here: any other value reaches the SelectableOption branch, whose cast of
     * description to String throws ClassCastException for an interaction source.
     */
    constructor(
        text: String,
        modifier: androidx.compose.ui.Modifier,
        checked: Boolean,
        enabled: Boolean,
        selected: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        contentPadding: k1_2,
        onClick: Function0<Unit>,
        changed: Int,
        changed1: Int,
        kind: Int
    ) : this(kind, modifier, text, interactionSource, checked, enabled, selected, contentPadding, onClick, changed, changed1)

    @JvmField
    val kind: Int

    @JvmField
    val modifier: androidx.compose.ui.Modifier

    @JvmField
    val text: String

    @JvmField
    val description: Any

    @JvmField
    val checked: Boolean

    @JvmField
    val enabled: Boolean

    @JvmField
    val selected: Boolean

    @JvmField
    val colors: Any

    @JvmField
    val onClick: Function<*>

    @JvmField
    val changed: Int

    @JvmField
    val changed1: Int
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                // In all three branches changed has its lowest bit set before x0.t_2.I0, e.g. 6
                // becomes 7; changed1 is passed unchanged.
                ScreenComposables.PrimaryButton(text, modifier, checked, enabled, selected, description as androidx.compose.foundation.interaction.MutableInteractionSource, colors as k1_2, onClick as Function0<Unit>, composer, x0.t_2.I0(changed or 1), changed1)
            }
            1 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                ScreenComposables.SecondaryButton(text, modifier, checked, enabled, selected, description as androidx.compose.foundation.interaction.MutableInteractionSource, colors as k1_2, onClick as Function0<Unit>, composer, x0.t_2.I0(changed or 1), changed1)
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.Composer
                QuizText.SelectableOption(modifier, text, description as String, colors, checked, enabled, selected, onClick as Function1<Any?, Unit>, composer, x0.t_2.I0(changed or 1), changed1)
            }
        }
        return Unit
    }

    init {
        this.kind = kind
        this.modifier = modifier
        this.text = text
        this.description = description
        this.checked = checked
        this.enabled = enabled
        this.selected = selected
        this.colors = colors
        this.onClick = onClick
        this.changed = changed
        this.changed1 = changed1
    }
}
