/*
 * Stores one call's arguments and replays them through invoke, either to ActionBar.CaptionField
 * for kind 0 or to PlansComponents.AllPlans for kind 1. Both constructors write into one shared
 * set of fields, several of them typed Any or Any?, and invoke casts each back to what the chosen
 * target takes. Unlike the other lambdas here, flags is the value that gets bit 0 set and goes
 * through t_2.I0, while changedFlags is passed last as stored. The changed argument is ignored.
 */
package app.ui.components

import components.ActionBar
import androidx.compose.ui.Modifier as p_2
import loading.LoadingState
import app.paywall.screen.AllPlansScreenData
import plans.PlansComponents
import app.purchase.product.PurchaseProductInfo
import styles.PlansStyle
import androidx.compose.runtime.Composer as n_2
import x0.t_2

/**
 * Recomposition lambda with two forms that forward the captured arguments and the
 * changed flags:
 *
 * - kind 0 calls [ActionBar.CaptionField]
 * - kind 1 calls [PlansComponents.AllPlans]
 */
class StyledLambda : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as n_2
        // Any nonzero kind takes the AllPlans branch, but the constructors set only 0 or 1.
        if (kind == 0) {
            // Every cast here depends on the kind 0 constructor's slot mapping; for example,
            // caption went into loadingState and hint into caption. A mismatch throws
            // ClassCastException.
            ActionBar.CaptionField(
                style as String,
                onAllPlansProductSelected,
                loadingState as String,
                onSelected as p_2?,
                enabled,
                allPlansScreen as String?,
                billingItems as String?,
                onClick,
                caption as String?,
                c,
                t_2.I0(flags or 1),
                changedFlags,
            )
        } else {
            // Arguments follow the order AllPlans takes, not the field order. For example, flags 2
            // is sent as t_2.I0(3).
            PlansComponents.AllPlans(
                style as PlansStyle,
                loadingState as LoadingState,
                enabled,
                allPlansScreen as AllPlansScreenData,
                billingItems as Map<*, *>,
                caption as PurchaseProductInfo?,
                onAllPlansProductSelected,
                onClick,
                onSelected as Function0<Unit>?,
                c,
                t_2.I0(flags or 1),
                changedFlags,
            )
        }
    }

    val kind: Int
    /**
     * Holds a String for kind 0 and a PlansStyle for kind 1.
     */
    val style: Any
    val enabled: Boolean
    val changedFlags: Int
    /**
     * Holds a String for kind 0 and a LoadingState for kind 1.
     */
    val loadingState: Any
    /**
     * Holds a p_2? for kind 0 and a Function0<Unit>? for kind 1.
     */
    val onSelected: Any?
    val caption: Any?
    val billingItems: Any?
    val allPlansScreen: Any?
    val onAllPlansProductSelected: Function1<Any?, Unit>
    val onClick: Function0<Unit>?
    val flags: Int

    /** kind 0 — arguments for [ActionBar.CaptionField]. */
    constructor(
        value: String,
        onValueChange: Function1<Any?, Unit>,
        caption: String,
        modifier: p_2?,
        enabled: Boolean,
        label: String?,
        placeholder: String?,
        onClick: Function0<Unit>?,
        hint: String?,
        flags: Int,
        changedFlags: Int,
    ) {
        this.kind = 0
        this.style = value
        this.onAllPlansProductSelected = onValueChange
        this.loadingState = caption
        this.onSelected = modifier
        this.enabled = enabled
        this.allPlansScreen = label
        this.billingItems = placeholder
        this.onClick = onClick
        this.caption = hint
        this.flags = flags
        this.changedFlags = changedFlags
    }

    /** kind 1 — arguments for [PlansComponents.AllPlans]. */
    constructor(
        style: PlansStyle,
        loadingState: LoadingState,
        enabled: Boolean,
        allPlansScreen: AllPlansScreenData,
        billingItems: Map<*, *>,
        product: PurchaseProductInfo?,
        onAllPlansProductSelected: Function1<Any?, Unit>,
        onClick: Function0<Unit>?,
        onSelected: Function0<Unit>?,
        flags: Int,
        changedFlags: Int,
    ) {
        this.kind = 1
        this.style = style
        this.loadingState = loadingState
        this.enabled = enabled
        this.allPlansScreen = allPlansScreen
        this.billingItems = billingItems
        this.caption = product
        this.onAllPlansProductSelected = onAllPlansProductSelected
        this.onClick = onClick
        this.onSelected = onSelected
        this.flags = flags
        this.changedFlags = changedFlags
    }
}
