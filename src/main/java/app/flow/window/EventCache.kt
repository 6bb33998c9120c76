package app.flow.window

/** The upsells' provider, under the name app.di's CompositionContext looks it up by (case 10, billing2.BillingViewModel's first argument). */
typealias EventCache = app.purchases.UpsellsProvider
