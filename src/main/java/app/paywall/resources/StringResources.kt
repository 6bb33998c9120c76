package app.paywall.resources

/** The Compose resources the paywall's screens read their files from: the built app.resources.StringResources. */
typealias StringResources = app.resources.StringResources
