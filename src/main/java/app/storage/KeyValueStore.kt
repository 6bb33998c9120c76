package app.storage

/** The free promo access settings on the device (app.promo.PromoLocalApi), as app.di's FactoryDispatcher builds them. */
typealias KeyValueStore = app.promo.PromoLocalApi
