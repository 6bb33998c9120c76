package elements

/** The paywall config's products element under the name the product list's restart lambda reads it (app.onboarding2.ContentLambda). */
typealias ProductsElement = billing.ui.ProductsElement
