package app.paywall.variant

import androidx.compose.runtime.Composer
import app.callbacks2.CloseType
import app.paywall.PaywallComposables
import serialization.PaywallStyle

/**
 * The paywall content's other variant (app.paywall.PaywallContentLambda's restart of any kind but 0), in the compiled
 * form that lambda calls. Nothing in the tree says how the variant's drawing differs: it is the config paywall's
 * content, PaywallComposables.PaywallContent, with the same arguments and masks.
 */
object PaywallVariantComposables {
    @JvmStatic
    fun PaywallContent(
        style: PaywallStyle,
        key: String?,
        paywallJsonKey: String,
        purchaseFeatureList: List<*>,
        onDismiss: Function0<*>?,
        onRestore: Function0<*>?,
        onProductSelected: Function1<*, *>?,
        onOpenLegalUrl: Function1<*, *>?,
        onProductsLoadingError: Function1<*, *>?,
        onJsonError: Function1<*, *>?,
        onMakingPurchase: Function0<*>?,
        onLoadingError: Function1<*, *>?,
        closeType: CloseType,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = PaywallComposables.PaywallContent(
        style, key, paywallJsonKey, purchaseFeatureList, onDismiss, onRestore, onProductSelected, onOpenLegalUrl,
        onProductsLoadingError, onJsonError, onMakingPurchase, onLoadingError, closeType, composer, changed, changed1,
        defaults,
    )
}
