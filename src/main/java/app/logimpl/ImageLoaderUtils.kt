package app.logimpl

import app.imaging.OptionsBlock
import app.keys.ImageOptions
import app.keys.OptionsBuilder
import app.loading.ImageRequest
import java.io.Closeable

/** The image loader's helpers that its Java and Kotlin callers reach as statics. */
object ImageLoaderUtils {
    /**
     * The [options] with the request's own settings over them: a builder starting from every option
     * given (the options block that copies them, with their own retry flag put back), then each of the
     * request's blocks, in order.
     */
    @JvmStatic
    fun applyOverrides(options: ImageOptions, request: () -> ImageRequest): ImageOptions {
        val builder = OptionsBuilder()
        OptionsBlock(2, options).invoke(builder)
        builder.retryIfDiskDecodeError = options.retryIfDiskDecodeError
        request().blocks.forEach { it(builder) }
        return builder.build()
    }

    /** Closes [closeable], dropping what closing throws but for runtime exceptions. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
