package shop

/** The purchase registering use case, as app.di.HomeViewModel names the purchase interactor's first argument. */
typealias PurchaseApi = app.products.RegisterPurchaseUseCase
