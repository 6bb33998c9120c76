package app.logimpl

import app.keys.ImageOptions
import app.keys.OptionsBuilder
import app.loading.ImageRequest

/** The image loader's helpers that its Java and Kotlin callers reach as statics. */
object ImageLoaderUtils {
    /**
     * The [options] with the request's own settings over them: a builder starting from every option
     * given, then each of the request's blocks, in order.
     */
    @JvmStatic
    fun applyOverrides(options: ImageOptions, request: () -> ImageRequest): ImageOptions {
        val builder = OptionsBuilder()
        builder.allowInexactSize = options.allowInexactSize
        builder.premultipliedAlpha = options.premultipliedAlpha
        builder.retryIfDiskDecodeError = options.retryIfDiskDecodeError
        builder.bitmapConfig = options.bitmapConfig
        builder.size = options.size
        builder.scale = options.scale
        builder.memoryCachePolicy = options.memoryCachePolicy
        builder.diskCachePolicy = options.diskCachePolicy
        builder.playAnimate = options.playAnimate
        builder.repeatCount = options.repeatCount
        builder.maxImageSize = options.maxImageSize
        builder.extras = options.extra
        request().blocks.forEach { it(builder) }
        return builder.build()
    }
}
