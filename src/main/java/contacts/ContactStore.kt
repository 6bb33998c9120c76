package contacts

/** The purchase client, as app.di's CompositionContext names it (case 10, billing2.BillingViewModel's second argument). */
typealias ContactStore = app.billing.api.PurchaseClient
