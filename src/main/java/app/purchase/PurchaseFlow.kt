package app.purchase

/** The consultation purchase, under the name the consultation paywall's buy button uses (app.navigation.CallbackAction's case 4). */
typealias PurchaseFlow = BillingViewModel
