/*
 * Gathers image options in mutable fields that start at defaults and turns them into an
 * ImageOptions with build. Fields can be set in any order, and build may run repeatedly, each time
 * making a new value from the current fields.
 */
package app.keys

import app.workout.screens.BitmapConfig
import app.cache.CachePolicy
import app.imagesize.Size

class OptionsBuilder {
    var allowInexactSize: Boolean = false
    var premultipliedAlpha: Boolean = true
    var retryIfDiskDecodeError: Boolean = true
    var bitmapConfig: BitmapConfig = BitmapConfig.DEFAULT
    var size: Size = Size.ZERO
    var scale: Scale = Scale.FILL
    var memoryCachePolicy: CachePolicy = CachePolicy.ENABLED
    var diskCachePolicy: CachePolicy = CachePolicy.ENABLED
    var playAnimate: Boolean = true
    var repeatCount: Int = -1
    var maxImageSize: Int = 4096
    /**
     * Stays null until it is set or edited, and build turns null into an empty map.
     */
    var extras: Map<String, Any?>? = null

    fun build(): ImageOptions {
        return ImageOptions(
            allowInexactSize = allowInexactSize,
            premultipliedAlpha = premultipliedAlpha,
            retryIfDiskDecodeError = retryIfDiskDecodeError,
            bitmapConfig = bitmapConfig,
            size = size,
            scale = scale,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
            playAnimate = playAnimate,
            repeatCount = repeatCount,
            maxImageSize = maxImageSize,
            extra = extras.orEmpty(),
        )
    }

    /**
     * Assigns a new map instead of mutating the old one, so extras handed to earlier build results
     * keep their entries; for example, extras {a=1} plus a builder that puts b=2 gives a new map
     * {a=1, b=2}.
     */
    fun editExtras(builder: MutableMap<String, Any?>.() -> Unit) {
        // Edits a copy of the non-empty extras, otherwise starts a fresh map.
        val extrasMap = extras?.takeIf(Map<String, Any?>::isNotEmpty)?.toMutableMap()
            ?.apply(builder)
            ?: buildMap(builder)
        extras = extrasMap
    }
}
