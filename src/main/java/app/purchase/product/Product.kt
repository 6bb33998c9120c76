package app.purchase.product

/** A product of the paywall's feature list. */
typealias Product = app.product.ProductType
