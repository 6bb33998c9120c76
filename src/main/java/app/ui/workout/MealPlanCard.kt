@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.workout

import app.sylalio.android.R
import billing.ui.BillingElement
import clickhandlers.ProductClickHandler
import dates.DateFormats
import e0.c0_2
import e0.s1_2
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Intrinsics
import lambdas.ProductItemContent
import palette.AppColors
import ok.RecipeItem
import products.ProductOptions
import app.purchase.product.PurchaseProductInfo
import sync.SyncState
import theme.ThemeProvider
import typography.AppTypography
import units.UnitSystemConverter
import usersettings.DesiredUnitSystem
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r_2
import x0.t_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/**
 * Composable content lambda with two uses: kind 0 draws a meal plan card, kind 1 draws a
 * purchasable product option. Fields not used by a kind are null.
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
     * Product-option form; expanded here marks whether the option may be shown as selected.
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
                // Skip check: the masked bits equal 16 only when the inputs are unchanged, and the
                // body is skipped when the composer also allows skipping.
                if ((changedFlags and 0x51) == 16 && (composer as r_2).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val modifier = modifierCompanion.fillMaxWidth(1.0F)
                    val item = mealPlan
                    val composerImpl = composer as r_2

                    // Outer column layout node
                    composerImpl.startReplaceableGroup(-483455358)
                    val colPolicy = androidx.compose.foundation.layout.Arrangement.Top
                    val alignStart = androidx.compose.ui.Alignment.Start
                    val columnPolicy = c0_2.a(colPolicy, alignStart, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val columnContent = androidx.compose.ui.layout.a.j(modifier)
                    // Nodes can only be emitted into an applier of the expected type; otherwise it
                    // fails at once instead of building a broken tree.
                    val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created from the factory; later
                    // passes reuse the existing node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The composite hash is written only when the node is new or the stored hash
                    // differs, which avoids needless updates on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        xd0.u_2.u(columnHash, composerImpl, columnHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, columnContent, composerImpl, 0, 2058660585)

                    // Header row layout node
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0F)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = s1_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        xd0.u_2.u(rowHash, composerImpl, rowHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, rowContent, composerImpl, 0, 2058660585)

                    // Weighted text column inside the header row
                    val textModifier = with(androidx.compose.foundation.layout.RowScopeInstance) { modifierCompanion.weight(1.0F, true) }
                    composerImpl.startReplaceableGroup(-483455358)
                    val textPolicy = c0_2.a(colPolicy, alignStart, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val textHash = composerImpl.compoundKeyHash
                    val textLocals = composerImpl.currentCompositionLocalMap
                    val textContent = androidx.compose.ui.layout.a.j(textModifier)
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(textPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                        xd0.u_2.u(textHash, composerImpl, textHash, setHash)
                    }
                    xd0.u_2.z(composerImpl, textContent, composerImpl, 0, 2058660585)

                    // For example, a date on a Monday in March renders like "Monday, Mar 3" under
                    // this pattern.
                    val formatted = DateFormats.formatPattern(item!!.date, "EEEE, MMM d")
                    val typographyLocal = ThemeProvider.localTypography
                    val dateStyle = (composerImpl.consume(typographyLocal) as AppTypography).caption
                    val colorsLocal = ThemeProvider.localColors
                    p20.d_2.n0(
                        formatted, null, (composerImpl.consume(colorsLocal) as AppColors).base.shade2,
                        0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, dateStyle,
                        composerImpl, 0, 0, 65530
                    )

                    composerImpl.startReplaceableGroup(815896002)
                    // A saved name wins; otherwise the label comes from the diet type, and an
                    // ordinal outside 0 to 3 throws.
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
                    composerImpl.endReplaceableGroup()

                    val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).title
                    p20.d_2.n0(
                        headerText, null, (composerImpl.consume(colorsLocal) as AppColors).accent.shade1,
                        0L, null, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, titleStyle,
                        composerImpl, 0, 3120, 55290
                    )

                    // Closes the text column's groups and node; the same call later closes the row
                    // and the outer column, in reverse order of opening.
                    xd0.u_2.A(composerImpl, false, true, false, false)

                    // The icon shows the action that a tap will do: collapse when already
                    // expanded.
                    val icon = if (expanded) {
                        composerImpl.startReplaceableGroup(943588712)
                        val res = t_2.q0(R.drawable.collapse, composerImpl)
                        composerImpl.endReplaceableGroup()
                        res
                    } else {
                        composerImpl.startReplaceableGroup(943682890)
                        val res = t_2.q0(R.drawable.expand, composerImpl)
                        composerImpl.endReplaceableGroup()
                        res
                    }

                    t_2.Crossfade(
                        icon,
                        null,
                        null,
                        "expandCollapseButtonAnimation",
                        composableLambda(composerImpl, -1455898250, true, ProductItemContent(8, onExpandClick, item)),
                        composerImpl,
                        27656,
                        6
                    )

                    xd0.u_2.A(composerImpl, false, true, false, false)
                    val gap = modifierCompanion.height(androidx.compose.ui.unit.Dp(12f))
                    androidx.compose.foundation.layout.a.d(gap, composerImpl)
                    // Animated switch is driven by !expanded, so the content lambda receives true
                    // when collapsed and shows the summary.
                    x0.t_2.AnimatedContent(
                        !expanded,
                        null,
                        null,
                        null,
                        "mealPlanExpandAnimation",
                        null,
                        composableLambda(
                            composerImpl,
                            -1321751335,
                            true,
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
                // Ordinals 0 and 1 use the stateful option with the sync status, 2 the plain
                // option; other states draw nothing but still open and close a group.
                when (status!!.ordinal) {
                    0, 1 -> {
                        (composer as r_2).startReplaceableGroup(-1668633229)
                        // Highlighted only when this element is the selected product and expanded
                        // is true; a null selection never matches.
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
                        composer.endReplaceableGroup()
                    }
                    2 -> {
                        (composer as r_2).startReplaceableGroup(-1669180007)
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
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        (composer as r_2).startReplaceableGroup(-1668101765)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
