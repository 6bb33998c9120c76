package callbacks

import products.PaywallProduct

/** The paywall's product callback: [onProductSelected] takes the product the user picked. */
class CallbackProvider(val onProductSelected: (PaywallProduct) -> Unit)
