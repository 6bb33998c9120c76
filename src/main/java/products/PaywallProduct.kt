package products

/** A paywall's product as its selection hands it on, under the name the compiled click handlers use. */
typealias PaywallProduct = app.purchase.product.PurchaseProductInfo
