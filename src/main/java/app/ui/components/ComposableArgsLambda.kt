/*
 * Holds one call's arguments so they can be replayed later by invoke(composer, changed), which
 * forwards them either to ActionBar.ActionButton or to BillingComponents.billingCard. Each of the
 * two constructors fixes kind and fills the same set of fields. They put values of different types
 * into the shared untyped slots, so a slot such as textFieldState carries a Shape? for one form
 * and a TextFieldData for the other. invoke reads kind, casts each slot back to the type its
 * target expects and appends the stored flags. The changed argument it receives is never read.
 */
package app.ui.components

import androidx.compose.foundation.Indication as k1_2
import billing.BillingComponents
import components.ActionBar
import androidx.compose.foundation.layout.PaddingValues as l1_2
import androidx.compose.ui.Modifier as p_2
import androidx.compose.ui.graphics.Shape
import spacing.Paddings
import billing.ui.TextFieldData
import androidx.compose.runtime.Composer as n_2
import x0.t_2
import androidx.compose.animation.core.Easing as c0_2

/**
 * Recomposition lambda with two forms that forward the captured arguments:
 *
 * - `kind 0` → [ActionBar.ActionButton]
 * - `kind 1` → [BillingComponents.billingCard]
 */
class ComposableArgsLambda : Function2<n_2, Int, Unit> {

    /**
     * Any kind other than 0 takes the billingCard branch, but the constructors only ever set 0 or
     * 1.
     */
    override fun invoke(composer: n_2, changed: Int) {
        if (kind == 0) {
            // The slot casts here must mirror the kind 0 constructor: shape went into
            // textFieldState, border into text, padding into placeholder, interaction into
            // paddings and content into billingItems. Reordering either side gives a
            // ClassCastException at recomposition. changedFlags gets bit 0 set before t_2.I0, so 6
            // becomes 7, while flags is passed as stored.
            ActionBar.ActionButton(
                onClick,
                modifier,
                enabled,
                readOnly,
                seed,
                textFieldState as Shape?,
                text as l1_2?,
                placeholder as androidx.compose.foundation.interaction.MutableInteractionSource?,
                paddings as k1_2?,
                billingItems as kotlin.jvm.functions.Function3<*, *, *, *>,
                composer,
                t_2.I0(changedFlags or 1),
                flags,
            )
        } else {
            val defaults: c0_2 = BillingComponents.defaults
            // The argument order differs from the kind 1 constructor, so each value is matched by
            // slot, not by position.
            BillingComponents.billingCard(
                modifier,
                textFieldState as TextFieldData,
                text as String?,
                placeholder as String?,
                paddings as Paddings,
                seed,
                billingItems as Map<*, *>,
                enabled,
                readOnly,
                onClick,
                composer,
                t_2.I0(changedFlags or 1),
                flags,
            )
        }
    }

    val kind: Int
    val modifier: p_2?
    val onClick: Function0<Unit>
    val text: Any?
    val flags: Int
    val seed: Long
    /**
     * This is typed Any? because it holds a `Shape?` for kind 0 and a [TextFieldData] for kind 1.
     * The cast in [invoke] restores the type.
     */
    val textFieldState: Any?
    val billingItems: Any
    val placeholder: Any?
    val paddings: Any?
    val enabled: Boolean
    val readOnly: Boolean

    /** kind 0 — arguments for [ActionBar.ActionButton]. */
    constructor(
        onClick: Function0<Unit>,
        modifier: p_2?,
        enabled: Boolean,
        readOnly: Boolean,
        seed: Long,
        shape: Shape?,
        border: l1_2?,
        padding: androidx.compose.foundation.interaction.MutableInteractionSource?,
        interaction: k1_2?,
        content: kotlin.jvm.functions.Function3<*, *, *, *>,
        changedFlags: Int,
        flags: Int,
    ) {
        this.kind = 0
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.seed = seed
        this.textFieldState = shape
        this.text = border
        this.placeholder = padding
        this.paddings = interaction
        this.billingItems = content
        this.changedFlags = changedFlags
        this.flags = flags
    }

    /** kind 1 — arguments for [BillingComponents.billingCard]. */
    constructor(
        modifier: p_2?,
        textFieldState: TextFieldData,
        text: String?,
        placeholder: String?,
        paddings: Paddings,
        seed: Long,
        billingItems: Map<*, *>,
        enabled: Boolean,
        readOnly: Boolean,
        onClick: Function0<Unit>,
        changedFlags: Int,
        flags: Int,
    ) {
        this.kind = 1
        this.modifier = modifier
        this.textFieldState = textFieldState
        this.text = text
        this.placeholder = placeholder
        this.paddings = paddings
        this.seed = seed
        this.billingItems = billingItems
        this.enabled = enabled
        this.readOnly = readOnly
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.flags = flags
    }

    /**
     * Both constructors set this, and both branches forward it with bit 0 set.
     */
    val changedFlags: Int
}
