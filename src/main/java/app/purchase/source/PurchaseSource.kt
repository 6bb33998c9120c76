package app.purchase.source

/** The paywall view model's JSON parser. */
typealias PurchaseSource = dw.WorkoutPlayInfoParser
