package storage

/** The settings on the device (as app.storage.KeyValueStore), as app.di's ModuleFactory looks them up (case 5). */
typealias KeyValueStore = app.promo.PromoLocalApi
