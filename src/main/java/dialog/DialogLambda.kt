package dialog

import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.decode.ResponseDecoder
import java.nio.ByteBuffer

/**
 * The blocking work that suspend functions hand to cursor.CursorUtil.runSuspending, told apart by
 * [kind]: 10 is app.decode.ResponseDecoder's decode of its fetched bytes.
 */
class DialogLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> decodeResponse(target as ResponseDecoder)
        else -> throw IllegalArgumentException("No work of kind $kind")
    }

    /**
     * Reads the fetched source to its end and decodes it into a drawable: from API 28 through
     * ImageDecoder, whose animated images repeat as the options' repeat count says and start when
     * they say play; before it a still bitmap. Either way alpha is premultiplied as the options say.
     */
    private fun decodeResponse(decoder: ResponseDecoder): Any? {
        val bytes = decoder.responseLoader.source.use { it.readByteArray() }
        val options = decoder.type
        if (Build.VERSION.SDK_INT >= 28) {
            val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))) { imageDecoder, _, _ ->
                imageDecoder.isUnpremultipliedRequired = !options.premultipliedAlpha
            }
            if (drawable is AnimatedImageDrawable) {
                drawable.repeatCount = options.repeatCount
                if (options.playAnimate) drawable.start()
            }
            return drawable
        }
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inPremultiplied = options.premultipliedAlpha
        return BitmapDrawable(null, BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bitmapOptions))
    }
}
