package app.flow.window

/** The purchases' restore, under the name app.di's CompositionContext looks it up by (cases 9 and 10). */
typealias EventRepository = app.purchases.PurchasesSync
