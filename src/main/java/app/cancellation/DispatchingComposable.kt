/*
 * Rebuilds calls to three composables from stored arguments. Each constructor records one
 * composable's arguments in six shared untyped slots plus a changed mask, and it fixes the id.
 * invoke, run with a Composer, casts the slots back and calls ReasonsList, HomeDestination or
 * BillingOptionCard. Each constructor sets id together with slots of matching types, so the casts
 * in invoke succeed only for the layout that constructor wrote. The file-level suppression lifts
 * visibility checks for the Compose runtime calls made here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cancellation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.options.BillingOption
import app.billing.style.BillingStyle
import app.common.BillingOptionCard
import app.home.HomeViewModel
import app.homenav.HomeDestination
import app.navigation.Route
import app.reasons.ReasonsList
import app.subscription.cancel.SubCancelReason

/** Re-invokes a composable with its captured arguments; [id] selects the composable. */
@Suppress("UNCHECKED_CAST")
class DispatchingComposable : Function2<Composer, Int, Unit> {
    /**
     * Selects the target in invoke: 0 for ReasonsList, 1 for HomeDestination, and any other value
     * for BillingOptionCard.
     */
    @JvmField val id: Int
    /**
     * The role of each slot shifts with the constructor; for example, source holds selectedReasons
     * for id 0 but the Route for id 1.
     */
    @JvmField val subject: Any?
    @JvmField val extra: Any?
    @JvmField val source: Any?
    @JvmField val flag: Boolean
    @JvmField val trailing: Any?
    @JvmField val changed: Int

    constructor(
        reasons: List<SubCancelReason>,
        onReasonSelected: (SubCancelReason) -> Unit,
        selectedReasons: List<SubCancelReason>,
        isSubmitEnabled: Boolean,
        onSubmit: () -> Unit,
        changed: Int,
    ) {
        id = 0
        subject = reasons
        extra = onReasonSelected
        source = selectedReasons
        flag = isSubmitEnabled
        trailing = onSubmit
        this.changed = changed
    }

    /**
     * For id 1 the label goes into extra and the detail into trailing, unlike the callback layouts
     * of the other two constructors.
     */
    constructor(
        homeViewModel: HomeViewModel,
        route: Route,
        flag: Boolean,
        label: String?,
        detail: String?,
        changed: Int,
    ) {
        id = 1
        subject = homeViewModel
        source = route
        this.flag = flag
        extra = label
        trailing = detail
        this.changed = changed
    }

    constructor(
        style: BillingStyle,
        item: BillingOption,
        billingItems: Map<*, *>,
        flag: Boolean,
        onClick: () -> Unit,
        changed: Int,
    ) {
        id = 2
        subject = style
        source = item
        extra = billingItems
        this.flag = flag
        trailing = onClick
        this.changed = changed
    }

    /**
     * invocationFlags is never read; the stored changed mask, with its low bit set, is passed on
     * instead.
     */
    override fun invoke(composer: Composer, invocationFlags: Int) {
        when (id) {
            0 -> ReasonsList(
                subject as List<SubCancelReason>,
                extra as (SubCancelReason) -> Unit,
                source as List<SubCancelReason>,
                flag,
                trailing as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            1 -> HomeDestination(
                subject as HomeViewModel,
                source as Route,
                flag,
                extra as String?,
                trailing as String?,
                composer,
                updateChangedFlags(changed or 1),
            )

            else -> BillingOptionCard(
                subject as BillingStyle,
                source as BillingOption,
                extra as Map<*, *>,
                flag,
                trailing as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
