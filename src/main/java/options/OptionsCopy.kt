package options

import app.keys.ImageOptions
import app.keys.OptionsBuilder

/**
 * These options with the edits of [block]: a builder holding every value of these options, edited,
 * then built (app.workout.screens.ImageFlowSuspend sets the request's size so).
 */
fun ImageOptions.newBuilder(block: OptionsBuilder.() -> Unit): ImageOptions {
    val builder = OptionsBuilder()
    builder.allowInexactSize = allowInexactSize
    builder.premultipliedAlpha = premultipliedAlpha
    builder.retryIfDiskDecodeError = retryIfDiskDecodeError
    builder.bitmapConfig = bitmapConfig
    builder.size = size
    builder.scale = scale
    builder.memoryCachePolicy = memoryCachePolicy
    builder.diskCachePolicy = diskCachePolicy
    builder.playAnimate = playAnimate
    builder.repeatCount = repeatCount
    builder.maxImageSize = maxImageSize
    builder.extras = extra
    builder.block()
    return builder.build()
}
