/*
 * Renders one entry of a paywall element list as the content of a lazy list item. It looks up the
 * element by index and checks the element's visibility rule against the selected product. If the
 * element is visible, it dispatches on the element's concrete type to the matching block
 * composable. Padding and the expanded flag are read from MutableState on each call, so changes to
 * them reach every item that recomposes. ProductsLazyListBuilder builds it from the same list
 * whose size it uses as the item count, which keeps index in range.
 */
package app.paywall2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.billing.screen.BillingScreens
import app.billing.ui.ScreenComposables
import app.paywall.blocks.PaywallBlocks
import app.paywall.screen.AllPlansScreenData
import app.paywall.style.PaywallStyle
import app.paywall.ui.PaywallComposables
import app.purchase.product.PurchaseProductInfo
import app.billing8.ChargeType as PurchaseType
import billing.properties.VisibilityMode
import billing.ui.BillingContainer
import billing.ui.BillingItem
import billing.ui.CustomElement
import billing.ui.Image as ImageElement
import billing.ui.ListContainer
import billing.ui.PaywallElement
import billing.ui.ProductsElement
import billing.ui.ShowAllPlans
import billing.ui.SpecialOffer
import billing.ui.TextColumn
import billing.ui.TextField as TextFieldElement

/**
 * horizontalPaddings and expandBillingContainer are only read here, through .value. The one
 * exception is that expandBillingContainer is also handed on, as a state object, to
 * ShowAllPlansClick.
 */
internal class ProductItemRenderer(
    private val items: List<PaywallElement>,
    private val selectedPlan: PurchaseProductInfo?,
    private val billingItems: Map<String, Any?>,
    private val style: PaywallStyle,
    private val onProductSelected: (PurchaseProductInfo) -> Unit,
    private val horizontalPaddings: MutableState<PaddingValues>,
    private val expandBillingContainer: MutableState<Boolean>,
    private val screenData: AllPlansScreenData,
    private val onShowAllPlans: (() -> Unit)?
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        LazyItem: LazyItemScope,
        index: Int,
        composerImpl: Composer,
        i: Int
    ) {
        // The bits for LazyItem and index are filled in from composer.changed only when the caller
        // left them at zero. For example, i = 0 with neither changed gives 2, then 2 or 16 = 18.
        val dirty = if (i and 0xE == 0) {
            (if (composerImpl.changed(LazyItem)) 4 else 2) or i
        } else i
        val dirtyChanged = if (i and 0x70 == 0) {
            dirty or if (composerImpl.changed(index)) 32 else 16
        } else dirty
        // When the masked flags equal 146 and skipping is allowed, the item is left as last
        // composed.
        if (dirtyChanged and 0x2db == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Throws IndexOutOfBoundsException for an index past the end of items. The builder
            // bounds index by this list's size.
            val item = items[index]
            composerImpl.startReplaceableGroup(1744484049)
            // Both outer groups are opened for every item, visible or not, so a hidden item still
            // leaves an empty group.
            composerImpl.startReplaceableGroup(-913557646)
            val properties = item.properties()
            val vis = properties?.visibility
            val plan = selectedPlan
            // The element is shown only when its visibility rule matches the selected product
            val visible = properties == null ||
                vis == VisibilityMode.Default ||
                (vis == VisibilityMode.TrialVisible && plan != null && plan.hasCustomDetails() &&
                    plan.chargeType == PurchaseType.Recurring) ||
                (vis == VisibilityMode.NonTrialVisible && plan != null && !plan.hasCustomDetails() &&
                    plan.chargeType == PurchaseType.Recurring) ||
                (vis == VisibilityMode.OneTimePurchase && plan?.chargeType == PurchaseType.Onetime)
            // Example: a Recurring plan whose hasCustomDetails() is false hides TrialVisible
            // elements but shows NonTrialVisible ones. A null selectedPlan hides every
            // TrialVisible, NonTrialVisible and OneTimePurchase element. Non-null properties with
            // a null visibility also hide the element.
            if (visible) {
                // Each branch opens its own replaceable group with a distinct key, so when the
                // element type at an index changes, the old content is replaced rather than
                // reused.
                when (item) {
                    is BillingContainer -> {
                        composerImpl.startReplaceableGroup(1744507856)
                        // A container with showOnlyFirstElement set renders nothing here.
                        if (!item.showOnlyFirstElement) {
                            ScreenComposables.renderSpacer(item, composerImpl, 0x8)
                        }
                        composerImpl.endReplaceableGroup()
                    }

                    is ListContainer -> {
                        composerImpl.startReplaceableGroup(-913549785)
                        PaywallBlocks.ListContainerBlock(
                            item.elements,
                            billingItems,
                            null,
                            horizontalPaddings.value,
                            item.properties,
                            null,
                            composerImpl,
                            32840,
                            36
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is SpecialOffer -> {
                        composerImpl.startReplaceableGroup(-913539421)
                        BillingScreens.ShoppingListHeader(item, composerImpl, 0x8)
                        composerImpl.endReplaceableGroup()
                    }

                    is TextColumn -> {
                        composerImpl.startReplaceableGroup(-913536825)
                        PaywallBlocks.BackFeedbackBar(
                            item,
                            billingItems,
                            composerImpl,
                            0x48
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is TextFieldElement -> {
                        composerImpl.startReplaceableGroup(-913530141)
                        // Only the element's textField and properties are passed, not the element
                        // itself.
                        ScreenComposables.hintBox(
                            item.textField,
                            billingItems,
                            horizontalPaddings.value,
                            item.properties,
                            composerImpl,
                            0x1048,
                            0
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is ImageElement -> {
                        composerImpl.startReplaceableGroup(-913519583)
                        ScreenComposables.ProgressHeader(
                            item,
                            billingItems,
                            horizontalPaddings.value,
                            composerImpl,
                            0x48,
                            0
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is BillingItem -> {
                        composerImpl.startReplaceableGroup(-913510966)
                        PaywallComposables.BillingItemRow(
                            item,
                            billingItems,
                            horizontalPaddings.value,
                            composerImpl,
                            0x48
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is ProductsElement -> {
                        composerImpl.startReplaceableGroup(-913501726)
                        // This is the only branch given the style, the selected plan and the
                        // selection callback. It receives the current expanded value rather than
                        // the state object.
                        PaywallBlocks.ProductsBlock(
                            style,
                            item,
                            billingItems,
                            selectedPlan,
                            onProductSelected,
                            horizontalPaddings.value,
                            expandBillingContainer.value,
                            composerImpl,
                            4672
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is CustomElement -> {
                        composerImpl.startReplaceableGroup(-913485278)
                        PaywallBlocks.CustomElementBlock(
                            item,
                            horizontalPaddings.value,
                            billingItems,
                            composerImpl,
                            520,
                            0
                        )
                        composerImpl.endReplaceableGroup()
                    }

                    is ShowAllPlans -> {
                        composerImpl.startReplaceableGroup(1747012160)
                        // While expandBillingContainer holds true, this element renders nothing.
                        // ShowAllPlansClick receives the state object itself, not its value.
                        if (!expandBillingContainer.value) {
                            PaywallComposables.ConsultationsBanner(
                                item,
                                billingItems,
                                horizontalPaddings.value,
                                ShowAllPlansClick(screenData, onShowAllPlans, expandBillingContainer),
                                composerImpl,
                                0x48,
                                0
                            )
                        }
                        composerImpl.endReplaceableGroup()
                    }

                    else -> {
                        // Element types not listed above produce only an empty group.
                        composerImpl.startReplaceableGroup(1747802102)
                        composerImpl.endReplaceableGroup()
                    }
                }
            }
            // Closes the two groups opened before the visibility check, on every call that was not
            // skipped.
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
    }
}
