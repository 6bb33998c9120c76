/*
 * Packs the arguments of one of two composable calls into a two-argument function, so the call can
 * be rerun with a Composer and an Int. Each secondary constructor writes its parameters into
 * shared slots tagged by kind. invoke casts those slots back in the same order to call
 * PaywallContent or ProductSection, so the two must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import app.purchase.product.PurchaseProductInfo
import androidx.compose.foundation.layout.PaddingValues
import paywall.PaywallContent
import products.ProductSection
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.paywall.style.PaywallStyle

// Restart lambda: kind 0 redraws the discount paywall, kind 1 the product section.
class PaywallLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val labelOrCallback: Any?,
    private val number: Int,
    private val priceOrPadding: Any?,
    private val actionOrElements: Any?,
    private val actionOrItems: Any?,
    private val actionOrProduct: Any?,
    private val flag: Boolean,
    private val changed: Int
) : (Any?, Any?) -> Any? {

    constructor(
        onCloseClick: () -> Any?,
        oldPrice: String,
        discount: Int,
        priceWithDiscount: String,
        onPurchaseClick: () -> Any?,
        onTermsClick: () -> Any?,
        onPolicyClick: () -> Any?,
        flag: Boolean,
        changed: Int
    ) : this(
        0, onCloseClick, oldPrice, discount, priceWithDiscount,
        onPurchaseClick, onTermsClick, onPolicyClick, flag, changed
    )

    /**
     * The slots differ from the kind 0 constructor: onProductSelected goes into labelOrCallback
     * and paddingValues into priceOrPadding, so invoke reads them from those fields.
     */
    constructor(
        style: PaywallStyle,
        selectedIndex: Int,
        elements: List<*>,
        billingItems: Map<*, *>,
        selectedProduct: PurchaseProductInfo?,
        onProductSelected: (Any?) -> Any?,
        paddingValues: PaddingValues,
        flag: Boolean,
        changed: Int
    ) : this(
        1, style, onProductSelected, selectedIndex, paddingValues,
        elements, billingItems, selectedProduct, flag, changed
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only checks the second argument's type; a non-Int throws ClassCastException.
        p2 as Int
        // Any kind other than 0 takes the ProductSection branch, but the two constructors only
        // ever set 0 or 1.
        when (kind) {
            // changed or 1 sets the lowest bit before updateChangedFlags, so changed = 4 is passed
            // on as 5.
            0 -> PaywallContent(
                target as () -> Any?,
                labelOrCallback as String,
                number,
                priceOrPadding as String,
                actionOrElements as () -> Any?,
                actionOrItems as () -> Any?,
                actionOrProduct as () -> Any?,
                flag,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ProductSection(
                target as PaywallStyle,
                number,
                actionOrElements as List<*>,
                actionOrItems as Map<*, *>,
                actionOrProduct as PurchaseProductInfo?,
                labelOrCallback as (Any?) -> Any?,
                priceOrPadding as PaddingValues,
                flag,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
        return Unit
    }
}
