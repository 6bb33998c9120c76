package app.api.promo

/** The free promo access settings on the device (app.promo.PromoLocalApi), as app.di's FactoryDispatcher looks them up. */
typealias PromoApi = app.promo.PromoLocalApi
