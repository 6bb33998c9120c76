/*
 * Holds callback functions passed around together; onDismiss and onRetry may be null, and the
 * other six are always supplied.
 */
package app.callbacks2

class PaywallCallbacks(
    val onDismiss: (() -> Unit)?,
    val onRetry: (() -> Unit)?,
    val onContinueClickCallback: (offerId: String) -> Unit,
    val openLegalUrlCallback: (url: String) -> Unit,
    val onProductsLoadingError: (error: Throwable) -> Unit,
    val onConfigurationExp: (error: String) -> Unit,
    val onJsonError: () -> Unit,
    val onMakingPurchase: (offerId: String) -> Unit,
)
