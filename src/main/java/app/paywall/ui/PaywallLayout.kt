package app.paywall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.callbacks2.CloseType
import app.layout3.Orientation
import app.layout3.SpecificSize
import app.paywall.screen.PaywallScreenData
import app.purchase.product.PurchaseProductInfo
import app.sylalio.android.R
import billing.ui.BadgeElement
import billing.ui.BillingContainer
import billing.ui.BillingElement
import billing.ui.BillingFieldType
import billing.ui.BillingPartElement
import billing.ui.FixedSpacer
import billing.ui.Image
import billing.ui.LayoutElement
import billing.ui.ListContainer
import billing.ui.ShowAllPlans
import billing.ui.SpecialOffer
import billing.ui.TextColumn
import billing.ui.TextElement
import billing.ui.TextField
import billing.ui.TextFieldElement
import billing.ui.TextRow
import billing.ui.TrialInfo
import java.text.NumberFormat
import java.util.Currency

/**
 * The paywall laid out from its config (app.paywall.PaywallViewModel's screen): each element of the config in its
 * order (reversed where the config says so), the billing containers' products at the store's prices, one selected
 * (the default first), the footer's button to buy it and the config's restore text. A plain stand-in for the config
 * renderer, whose composables stand nowhere: texts, spacers and products are drawn plainly, an image is a solid box.
 */
internal object PaywallLayout {
    /**
     * The layout in the compiled form app.paywall.PaywallScreen calls: the config's screen in [style] (the light
     * preset's style light) with the close type its host provides, the products, the selected one (else the default),
     * a pick through [onProductSelected], [purchaseAction] for the footer's button, [onClose] and [onRestore].
     */
    @JvmStatic
    fun Layout(
        style: serialization.PaywallStyle,
        status: app.callbacks2.StatusState?,
        visible: Boolean,
        screen: PaywallScreenData,
        products: Map<*, *>?,
        selectedProduct: PurchaseProductInfo?,
        defaultProduct: PurchaseProductInfo?,
        onProductSelected: (PurchaseProductInfo?) -> Any?,
        actionHandler: (Any?) -> Unit,
        onClose: (() -> Unit)?,
        onRestore: (() -> Unit)?,
        purchaseAction: () -> Any?,
        openLegalUrl: (String) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = home.composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val byId = (products ?: emptyMap<String, PurchaseProductInfo>()) as Map<String, PurchaseProductInfo>
        val closeType = app.paywall.PaywallComposables.paywallStyleLocal.current as CloseType
        Layout(
            screen = screen,
            products = byId,
            selectedProductId = (selectedProduct ?: defaultProduct)?.productId,
            light = style == serialization.PaywallStyle.WEIGHT_INACTIVE,
            closeType = closeType,
            onProductSelected = { onProductSelected(byId[it]) },
            onClose = { onClose?.invoke() },
            onPurchase = { purchaseAction() },
            onRestore = onRestore,
        )
    }

    @Composable
    fun Layout(
        screen: PaywallScreenData,
        products: Map<String, PurchaseProductInfo>,
        selectedProductId: String?,
        light: Boolean,
        closeType: CloseType,
        onProductSelected: (String) -> Unit,
        onClose: () -> Unit,
        onPurchase: () -> Unit,
        onRestore: (() -> Unit)?,
    ) {
        val fallback = if (light) Color.White else Color(0xFF1B1B2F)
        val textColor = if (light) Color.Black else Color.White
        val elements = if (screen.reversedLayout) screen.elements.reversed() else screen.elements
        CompositionLocalProvider(LocalProducts provides products) {
            Column(
                modifier = Modifier.fillMaxSize().background(parseColor(screen.properties.backgroundColor) ?: fallback)
                    .verticalScroll(rememberScrollState()).padding(24.dp).testTag("paywall_config"),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (closeType == CloseType.Cross) {
                    TextButton(onClick = onClose, modifier = Modifier.testTag("paywall_close")) {
                        Text(stringResource(R.string.paywall_close), color = textColor)
                    }
                }
                for (element in elements) {
                    Container(element, selectedProductId, onProductSelected)
                }
                Button(
                    onClick = onPurchase,
                    enabled = selectedProductId != null,
                    modifier = Modifier.fillMaxWidth().testTag("paywall_buy"),
                ) {
                    FieldText(screen.footer.textField, false)
                }
                if (onRestore != null) {
                    TextButton(onClick = onRestore, modifier = Modifier.testTag("paywall_restore")) {
                        Text(screen.restoreButtonText ?: stringResource(R.string.paywall_restore_button), color = textColor)
                    }
                }
            }
        }
    }
}

/**
 * The config's product section (products.ProductSection): [elements] drawn as the layout draws them, with the
 * store's [products], [selectedProductId]'s product selected.
 */
@Composable
internal fun ProductSectionLayout(
    elements: List<*>,
    products: Map<String, PurchaseProductInfo>,
    selectedProductId: String?,
    onProductSelected: (String) -> Unit,
    modifier: Modifier,
) {
    CompositionLocalProvider(LocalProducts provides products) {
        Column(modifier.testTag("paywall_products"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (element in elements) {
                Container(element, selectedProductId, onProductSelected)
            }
        }
    }
}

/**
 * One element of the paywall's item list (app.paywall2.ProductItemRenderer's blocks): [element] drawn as the layout
 * draws it inside [paddings], priced from the store's products of [billingItems], [selectedPlan]'s product selected; a
 * pick hands its product to [onProductSelected].
 */
@Composable
internal fun ItemLayout(
    element: Any?,
    billingItems: Map<String, Any?>,
    paddings: PaddingValues,
    selectedPlan: PurchaseProductInfo? = null,
    onProductSelected: (PurchaseProductInfo) -> Unit = {},
) {
    val products = storeProducts(billingItems)
    ProductSectionLayout(listOf(element), products, selectedPlan?.productId, { id -> products[id]?.let(onProductSelected) }, Modifier.padding(paddings))
}

/** The store's products among a paywall's billing items, by product id. */
internal fun storeProducts(billingItems: Map<String, Any?>): Map<String, PurchaseProductInfo> =
    billingItems.mapNotNull { (id, item) -> (item as? PurchaseProductInfo)?.let { id to it } }.toMap()

/**
 * One product of a billing container alone (app.common.BillingOptionCard): [element] drawn as the layout draws it,
 * its fields priced from the store's [products], bordered when [selected]; a tap runs [onClick].
 */
@Composable
internal fun BillingOptionLayout(
    element: BillingElement,
    products: Map<String, PurchaseProductInfo>,
    selected: Boolean,
    onClick: () -> Unit,
) {
    CompositionLocalProvider(LocalProducts provides products) {
        BillingCard(element, selected, onClick)
    }
}

/**
 * One element of the config alone (screensui.PaywallElementView, mediaui.TrialInfoView, labelui.LabelView): a
 * container drawn as the layout draws it, or a lone text field, its fields priced from the store's [products].
 */
@Composable
internal fun ElementLayout(element: Any?, products: Map<String, PurchaseProductInfo>, modifier: Modifier) {
    CompositionLocalProvider(LocalProducts provides products) {
        Box(modifier) {
            if (element is TextFieldElement) FieldText(element, false) else Container(element, null) {}
        }
    }
}

/** The fitted products by store id, for the text fields that name one. */
private val LocalProducts = staticCompositionLocalOf<Map<String, PurchaseProductInfo>> { emptyMap() }

/** One of the config's containers. */
@Composable
private fun Container(element: Any?, selectedProductId: String?, onProductSelected: (String) -> Unit) {
    when (element) {
        is TextField -> FieldText(element.textField, false)
        is TextRow -> Row(horizontalArrangement = Arrangement.spacedBy(element.textRow.spacer.dp)) {
            element.textRow.elements.forEach { FieldText(it, false) }
        }
        is TextColumn -> Column(verticalArrangement = Arrangement.spacedBy(element.spacer.dp)) {
            element.elements.forEach { Item(it, false) }
        }
        is ListContainer -> Column(verticalArrangement = Arrangement.spacedBy(element.spacer.dp)) {
            element.elements.forEach { Item(it, false) }
        }
        is TrialInfo -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            element.elements.forEach {
                FieldText(it.title, false)
                FieldText(it.description, false)
            }
        }
        is ShowAllPlans -> FieldText(element.textField, false)
        is SpecialOffer -> FieldText(element.textField, false)
        is Image -> Box(
            Modifier.fillMaxWidth().height(((element.height as? SpecificSize)?.pixels ?: 120).dp).background(Color.Gray)
        )
        is BillingContainer -> {
            val items = (if (element.showOnlyFirstElement) element.elements.take(1) else element.elements)
                .filterIsInstance<BillingElement>()
            val cards: @Composable () -> Unit = {
                items.forEach { item ->
                    BillingCard(item, item.billingProductId == selectedProductId) {
                        item.billingProductId?.let(onProductSelected)
                    }
                }
            }
            if (element.orientation == Orientation.Horizontal) {
                Row(horizontalArrangement = Arrangement.spacedBy(element.spacer.dp)) { cards() }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(element.spacer.dp)) { cards() }
            }
        }
    }
}

/** A product of a billing container: its caption and parts, bordered when selected; a tap selects it. */
@Composable
private fun BillingCard(element: BillingElement, selected: Boolean, onClick: () -> Unit) {
    val stroke = if (selected) Color(0xFFFF5C8A) else parseColor(element.strokeColor) ?: Color.Gray
    Column(
        modifier = Modifier.fillMaxWidth().border(2.dp, stroke)
            .background(parseColor(element.backgroundColor) ?: Color.Transparent)
            .clickable(onClick = onClick).padding(16.dp).testTag("product_" + element.billingProductId),
    ) {
        element.caption?.let { FieldText(it.textField, selected) }
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            Part(element.firstPart, selected)
            element.secondPart?.let { Part(it, selected) }
        }
    }
}

@Composable
private fun Part(part: BillingPartElement, selected: Boolean) {
    Column { part.items.forEach { Item(it, selected) } }
}

/** An element inside a container. */
@Composable
private fun Item(element: LayoutElement, selected: Boolean) {
    when (element) {
        is TextElement -> FieldText(element.textField, selected)
        is BadgeElement -> FieldText(element.textField, selected)
        is billing.ui.Row -> Row(horizontalArrangement = Arrangement.spacedBy(element.flowRowSpacer.dp)) {
            element.elements.forEach { Item(it, selected) }
        }
        is FixedSpacer -> Spacer(Modifier.size(element.size.dp))
        else -> Spacer(Modifier.size(8.dp))
    }
}

/**
 * A text field of the config: its text (upper-cased or struck through where it says so) in its colour, or its selected
 * colour. A field that names a product and a price or duration field type shows that product's store price or name.
 */
@Composable
private fun FieldText(field: TextFieldElement, selected: Boolean) {
    val color = parseColor(if (selected) field.selectedTextColor ?: field.textColor else field.textColor)
    val product = field.billingProductId?.let { LocalProducts.current[it] }
    val text = when {
        product == null -> field.text
        field.billingFieldType == BillingFieldType.PRICE -> product.productDetails.priceDetails.let {
            NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(it.currencyCode) }.format(it.price)
        }
        field.billingFieldType == BillingFieldType.DURATION || field.billingFieldType == BillingFieldType.PERIOD -> product.name
        else -> field.text
    }
    Text(
        text = if (field.uppercase) text.uppercase() else text,
        color = color ?: Color.Unspecified,
        textDecoration = if (field.textCrossed) TextDecoration.LineThrough else null,
    )
}

/** A config colour such as #FF5C8A, or null when it names none or none that parses. */
internal fun parseColor(value: String?): Color? =
    value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/** One of the config's containers with no product picked (the compiled restart lambdas' paywall list). */
@Composable
internal fun PaywallContainer(element: Any?) = Container(element, null) {}
