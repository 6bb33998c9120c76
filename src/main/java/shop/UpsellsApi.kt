package shop

/** The available upsells use case, as app.di.HomeViewModel names the upsells provider's first argument. */
typealias UpsellsApi = app.products.GetAvailableUpsellsUseCase
