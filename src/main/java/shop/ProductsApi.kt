package shop

/** The available products use case, as app.di.HomeViewModel names the products provider's first argument. */
typealias ProductsApi = app.products.GetAvailableProductsUseCase
