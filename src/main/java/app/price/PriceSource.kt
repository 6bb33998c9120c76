package app.price

/** The paywall view model's remote config. */
typealias PriceSource = app.config.remote.RemoteConfigSource
