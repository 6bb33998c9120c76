/*
 * Holds one immutable set of image-request options: sizing, bitmap decoding, memory and disk
 * caching, animation and a free-form extras map. OptionsBuilder supplies the defaults and creates
 * it, and as a data class it compares by all twelve values.
 */
package app.keys

import app.workout.screens.BitmapConfig
import app.cache.CachePolicy
import app.imagesize.Size

data class ImageOptions(
    val allowInexactSize: Boolean,
    val premultipliedAlpha: Boolean,
    val retryIfDiskDecodeError: Boolean,
    val bitmapConfig: BitmapConfig,
    val size: Size,
    val scale: Scale,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val playAnimate: Boolean,
    val repeatCount: Int,
    val maxImageSize: Int,
    val extra: Map<String, Any?>
) {
    /**
     * Labels the output Options, not ImageOptions, and lists the fields in declaration order.
     */
    override fun toString(): String =
        "Options(allowInexactSize=" + allowInexactSize + ", premultipliedAlpha=" + premultipliedAlpha +
            ", retryIfDiskDecodeError=" + retryIfDiskDecodeError + ", bitmapConfig=" + bitmapConfig +
            ", size=" + size + ", scale=" + scale + ", memoryCachePolicy=" + memoryCachePolicy +
            ", diskCachePolicy=" + diskCachePolicy + ", playAnimate=" + playAnimate +
            ", repeatCount=" + repeatCount + ", maxImageSize=" + maxImageSize + ", extra=" + extra + ")"
}
