package app.callbacks2

/** How a paywall can be closed: the paywall's close style under the name its screens use. */
typealias CloseType = app.purchase.product.ProductStyle
