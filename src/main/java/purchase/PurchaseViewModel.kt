package purchase

/** The purchase screen's view model (accountui.PurchaseScreen): the store's products and the purchase, app.purchase's. */
typealias PurchaseViewModel = app.purchase.BillingViewModel
