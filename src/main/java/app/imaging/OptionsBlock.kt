package app.imaging

import app.keys.ImageOptions
import app.keys.OptionsBuilder

/**
 * A request's options block. Kind 2 is the retry after a failed decode of disk data
 * (data.cache.CacheOwner): the request runs again with the [options] it failed with, and without
 * a further retry.
 */
class OptionsBlock(
    private val kind: Int,
    private val options: ImageOptions,
) : (OptionsBuilder) -> Unit {
    override fun invoke(builder: OptionsBuilder) {
        builder.allowInexactSize = options.allowInexactSize
        builder.premultipliedAlpha = options.premultipliedAlpha
        builder.bitmapConfig = options.bitmapConfig
        builder.size = options.size
        builder.scale = options.scale
        builder.memoryCachePolicy = options.memoryCachePolicy
        builder.diskCachePolicy = options.diskCachePolicy
        builder.playAnimate = options.playAnimate
        builder.repeatCount = options.repeatCount
        builder.maxImageSize = options.maxImageSize
        builder.extras = options.extra
        // A second failure is reported, not retried again.
        builder.retryIfDiskDecodeError = false
    }
}
