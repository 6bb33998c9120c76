/*
 * Captures every argument of a paywall content call so the compose runtime can run that call again
 * after invalidation. invoke ignores the flags the runtime passes. It calls back with the stored
 * values and the new composer. Bit 0 is set on the first changed mask before both masks go through
 * t_2.I0, and the stored defaults mask is passed unchanged.
 */
package app.paywall

import app.callbacks2.CloseType
import app.paywall.variant.PaywallVariantComposables
import serialization.PaywallStyle
import androidx.compose.runtime.Composer as n_2
import x0.t_2

// Restart block for the paywall content composables; variant 0 restarts PaywallContent, any other the variant screen
class PaywallContentLambda(
    val style: PaywallStyle,
    val key: String?,
    val paywallJsonKey: String,
    val purchaseFeatureList: List<*>,
    val onDismiss: Function0<*>?,
    val onRestore: Function0<*>?,
    val onProductSelected: Function1<*, *>?,
    val onOpenLegalUrl: Function1<*, *>?,
    val onProductsLoadingError: Function1<*, *>?,
    val onJsonError: Function1<*, *>?,
    val onMakingPurchase: Function0<*>?,
    val onLoadingError: Function1<*, *>?,
    val closeType: CloseType,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val variant: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        when (variant) {
            0 -> PaywallComposables.PaywallContent(
                style, key, paywallJsonKey, purchaseFeatureList, onDismiss, onRestore, onProductSelected,
                onOpenLegalUrl, onProductsLoadingError, onJsonError, onMakingPurchase, onLoadingError, closeType,
                composer, t_2.I0(changed or 1), t_2.I0(changed1), defaults
            )
            else -> PaywallVariantComposables.PaywallContent(
                style, key, paywallJsonKey, purchaseFeatureList, onDismiss, onRestore, onProductSelected,
                onOpenLegalUrl, onProductsLoadingError, onJsonError, onMakingPurchase, onLoadingError, closeType,
                composer, t_2.I0(changed or 1), t_2.I0(changed1), defaults
            )
        }
    }
}
