package app.cache

/** The image options' memory and disk cache policies are Coil's own. */
typealias CachePolicy = coil.request.CachePolicy
