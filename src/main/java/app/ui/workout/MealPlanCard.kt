/*
 * Draws one card that is either a meal plan entry or a purchasable product option, depending on
 * which constructor set kind. A meal plan card lays out a column holding a header row (date and
 * title, then an expand/collapse icon), a gap, and an animated area whose body is a kind-0
 * MealPlanAnimatedContent. A product card draws nothing itself. It hands the billing element to a
 * stateful or plain option composable, chosen by sync status, and marks it selected only when the
 * product ids match and expanded is true. onExpandClick feeds the icon content in one kind and a
 * ProductClickHandler in the other.
 */
package app.ui.workout

import app.sylalio.android.R
import billing.ui.BillingElement
import clickhandlers.ProductClickHandler
import dates.DateFormats
import e0.c0_2
import e0.s1_2
import kotlin.jvm.internal.Intrinsics
import lambdas.ProductItemContent
import palette.AppColors
import ok.RecipeItem
import products.ProductOptions
import app.purchase.product.PurchaseProductInfo
import rd0.i0_2
import sync.SyncState
import theme.ThemeProvider
import typography.AppTypography
import units.UnitSystemConverter
import usersettings.DesiredUnitSystem
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * The primary constructor is private and the two public ones set kind to 0 or 1. So only the
 * fields for that kind are filled and the rest stay null.
 */
class MealPlanCard private constructor(
    val kind: Int,
    val expanded: Boolean,
    val mealPlan: RecipeItem?,
    val onExpandClick: Function1<*, Unit>?,
    val unitConverter: UnitSystemConverter?,
    val unitSystem: DesiredUnitSystem?,
    val selectedItem: Function2<*, *, Unit>?,
    val status: SyncState?,
    val element: BillingElement?,
    val products: Map<*, *>?,
    val selectedProduct: PurchaseProductInfo?
) : Function3<Any, n_2, Int, Unit> {

    /**
     * Meal plan card: kind 0, with every product field left null.
     */
    constructor(
        expanded: Boolean,
        mealPlan: RecipeItem?,
        onExpandClick: Function1<*, Unit>?,
        unitConverter: UnitSystemConverter?,
        unitSystem: DesiredUnitSystem?,
        selectedItem: Function2<*, *, Unit>?
    ) : this(
        0, expanded, mealPlan, onExpandClick,
        unitConverter, unitSystem, selectedItem,
        null, null, null, null
    )

    /**
     * Product card: kind 1, with mealPlan, converter, unit system and selectedItem left null.
     */
    constructor(
        status: SyncState?,
        element: BillingElement?,
        products: Map<*, *>?,
        selectedProduct: PurchaseProductInfo?,
        onExpandClick: Function1<*, Unit>?,
        expanded: Boolean
    ) : this(
        1, expanded, null, onExpandClick, null, null,
        null, status, element, products, selectedProduct
    )

    override fun invoke(scope: Any, composer: n_2, changedFlags: Int) {
        when (kind) {
            0 -> {
                // changedFlags is masked with 0x51 and compared with 16. For example, 16 and 18
                // both give 16, while 17 gives 17. Only when the result is 16 and B also returns
                // true is P called instead of building the card.
                if ((changedFlags and 0x51) == 16 && (composer as r_2).B()) {
                    composer.P()
                } else {
                    val modifierCompanion = j1.m_2.d
                    val modifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
                    // mealPlan is not checked here but is dereferenced with !! at the date below.
                    // So a kind-0 card with a null item throws the first time invoke builds it.
                    val item = mealPlan
                    val composerImpl = composer as r_2

                    // Outer column layout node
                    composerImpl.V(-483455358)
                    val colPolicy = e0.o_2.c
                    val alignStart = j1.a.P
                    val columnPolicy = c0_2.a(colPolicy, alignStart, composerImpl)
                    composerImpl.V(-1323940314)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.p()
                    val nodeFactory = e2.k_2.b
                    val columnContent = androidx.compose.ui.layout.a.j(modifier)
                    // The applier check is done once here and reused for the row and the text
                    // column. When a is not an x0.e_2, F is called and a NullPointerException is
                    // thrown before any node is started.
                    val hasApplier = composerImpl.a is x0.e_2
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    // All three nodes follow this order: Y, then o with the node factory when O is
                    // true or k0 otherwise, then the measure policy and locals through i0_2.Z. The
                    // hash setter runs only when O is true or K returns something other than the
                    // hash read at the start.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    i0_2.Z(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = e2.k_2.e
                    i0_2.Z(composerImpl, columnLocals, setLocals)
                    val setHash = e2.k_2.i
                    if (composerImpl.O || composerImpl.K() != columnHash) {
                        xd0.u_2.u(columnHash, composerImpl, columnHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, columnContent, composerImpl, 0, 2058660585)

                    // Header row layout node
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F)
                    val centerVertically = j1.a.N
                    composerImpl.V(693286680)
                    val rowPolicy = s1_2.a(e0.o_2.a, centerVertically, composerImpl)
                    composerImpl.V(-1323940314)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    i0_2.Z(composerImpl, rowPolicy, setMeasurePolicy)
                    i0_2.Z(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowHash) {
                        xd0.u_2.u(rowHash, composerImpl, rowHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, rowContent, composerImpl, 0, 2058660585)

                    // Weighted text column inside the header row
                    val textModifier = e0.u1_2.a.a(modifierCompanion, 1.0F, true)
                    composerImpl.V(-483455358)
                    val textPolicy = c0_2.a(colPolicy, alignStart, composerImpl)
                    composerImpl.V(-1323940314)
                    val textHash = composerImpl.P
                    val textLocals = composerImpl.p()
                    val textContent = androidx.compose.ui.layout.a.j(textModifier)
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    i0_2.Z(composerImpl, textPolicy, setMeasurePolicy)
                    i0_2.Z(composerImpl, textLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != textHash) {
                        xd0.u_2.u(textHash, composerImpl, textHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, textContent, composerImpl, 0, 2058660585)

                    val formatted = DateFormats.formatPattern(item!!.date, "EEEE, MMM d")
                    val typographyLocal = ThemeProvider.localTypography
                    val dateStyle = (composerImpl.m(typographyLocal) as AppTypography).caption
                    val colorsLocal = ThemeProvider.localColors
                    p20.d_2.n0(
                        formatted, null, (composerImpl.m(colorsLocal) as AppColors).base.shade2,
                        0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, dateStyle,
                        composerImpl, 0, 0, 65530
                    )

                    composerImpl.V(815896002)
                    // When the item has no name, the title falls back to a diet type string chosen
                    // by enum ordinal. For example, a null name with ordinal 2 shows
                    // R.string.vegan. Reordering the enum changes which string appears, and an
                    // ordinal above 3 throws NoWhenBranchMatchedException.
                    val headerText = item.name ?: run {
                        val type = item.dietType
                        val resId = when (type.ordinal) {
                            0 -> R.string.omnivore
                            1 -> R.string.vegetarian
                            2 -> R.string.vegan
                            3 -> R.string.unknown_type
                            else -> throw NoWhenBranchMatchedException()
                        }
                        q20.i_2.I0(resId, composerImpl)
                    }
                    composerImpl.t(false)

                    val titleStyle = (composerImpl.m(typographyLocal) as AppTypography).title
                    p20.d_2.n0(
                        headerText, null, (composerImpl.m(colorsLocal) as AppColors).accent.shade1,
                        0L, null, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, titleStyle,
                        composerImpl, 0, 3120, 55290
                    )

                    // Each u_2.A call follows the content of one nested node, innermost first: the
                    // text column here, the row after the icon, and the outer column at the end.
                    // Adding or removing a node means keeping these calls in step.
                    xd0.u_2.A(composerImpl, false, true, false, false)

                    // The drawable follows expanded: collapse when open, expand when closed. Each
                    // is read inside its own keyed group.
                    val icon = if (expanded) {
                        composerImpl.V(943588712)
                        val res = t_2.q0(R.drawable.collapse, composerImpl)
                        composerImpl.t(false)
                        res
                    } else {
                        composerImpl.V(943682890)
                        val res = t_2.q0(R.drawable.expand, composerImpl)
                        composerImpl.t(false)
                        res
                    }

                    // The icon content wraps onExpandClick and the current item in a
                    // ProductItemContent.
                    i0_2.g(
                        icon,
                        null,
                        null,
                        "expandCollapseButtonAnimation",
                        df0.a.E(composerImpl, -1455898250, ProductItemContent(8, onExpandClick, item)),
                        composerImpl,
                        27656,
                        6
                    )

                    xd0.u_2.A(composerImpl, false, true, false, false)
                    val gap = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12)
                    androidx.compose.foundation.layout.a.d(gap, composerImpl)
                    // The inverted flag !expanded is passed in with a kind-0
                    // MealPlanAnimatedContent, whose Boolean branch shows the summary for true and
                    // the recipe list for false. item, converter, unit system and selectedItem
                    // become its subject, primary, secondary and extra, in that order.
                    q60.r_2.a(
                        !expanded,
                        null,
                        null,
                        null,
                        "mealPlanExpandAnimation",
                        null,
                        df0.a.E(
                            composerImpl,
                            -1321751335,
                            MealPlanAnimatedContent(
                                item, unitConverter, unitSystem, selectedItem, 0
                            )
                        ),
                        composerImpl,
                        1597440,
                        46
                    )
                    xd0.u_2.A(composerImpl, false, true, false, false)
                }
            }
            else -> {
                // status is required for kind 1 and throws if null. Ordinals 0 and 1 share the
                // stateful option and ordinal 2 uses the plain option. Any other ordinal emits
                // only an empty keyed group, so nothing is drawn.
                when (status!!.ordinal) {
                    0, 1 -> {
                        (composer as r_2).V(-1668633229)
                        // With no selected product the left side is null, so the match holds only
                        // if the element's productId is also null. For example, equal ids with
                        // expanded true mark the option selected, but the same ids with expanded
                        // false do not.
                        val match = Intrinsics.areEqual(
                            selectedProduct?.productId,
                            element!!.productId
                        )
                        ProductOptions.StatefulProductOption(
                            status,
                            element,
                            products,
                            match && expanded,
                            ProductClickHandler(onExpandClick, products, element, 1),
                            composer,
                            576
                        )
                        composer.t(false)
                    }
                    2 -> {
                        (composer as r_2).V(-1669180007)
                        val match = Intrinsics.areEqual(
                            selectedProduct?.productId,
                            element!!.productId
                        )
                        ProductOptions.ProductOption(
                            element,
                            products,
                            match && expanded,
                            ProductClickHandler(onExpandClick, products, element, 0),
                            composer,
                            72
                        )
                        composer.t(false)
                    }
                    else -> {
                        (composer as r_2).V(-1668101765)
                        composer.t(false)
                    }
                }
            }
        }
    }
}
