package products

/** The paywall's selected product (none while nothing is chosen), under the name the product list's restart lambda reads it (app.onboarding2.ContentLambda). */
typealias ProductSelection = app.purchase.product.PurchaseProductInfo
