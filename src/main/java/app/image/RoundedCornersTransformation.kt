/*
 * Draws the input bitmap into a new bitmap of the requested size, scaled to cover it and centered,
 * then clips it to a rectangle with its own radius at each corner. transform first settles the
 * output size, then builds a shader whose matrix maps the input onto the output, then fills a
 * rounded-rect path with that shader so the corners stay transparent. The four radii are the only
 * state, and cacheKey, equals and hashCode are all built from them.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.decode.DecodeUtils as Scaler
import kotlin.math.roundToInt
import coil.size.Size as DurationRange
import coil.size.Dimension.Pixels as DurationValue
import coil.size.Scale
import coil.transform.Transformation as BitmapTransform

class RoundedCornersTransformation(
    private val topLeftRadius: Float,
    private val topRightRadius: Float,
    private val bottomLeftRadius: Float,
    private val bottomRightRadius: Float,
) : BitmapTransform {

    init {
        // Negative radii throw IllegalArgumentException at construction; a zero radius leaves that
        // corner square.
        require(
            topLeftRadius >= 0 &&
                    topRightRadius >= 0 &&
                    bottomLeftRadius >= 0 &&
                    bottomRightRadius >= 0,
        ) { "All radii must be >= 0." }
    }

    override val cacheKey: String =
        "${javaClass.name}-$topLeftRadius,$topRightRadius,$bottomLeftRadius,$bottomRightRadius"

    override suspend fun transform(input: Bitmap, size: DurationRange): Bitmap {
        // Paint the input bitmap through a shader, clipped to a rounded rect.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Create a container for the transformed bitmap.
        val outputWidth: Int
        val outputHeight: Int
        if (size == DurationRange.ORIGINAL) {
            outputWidth = input.width
            outputHeight = input.height
        } else {
            val widthDimension = size.width
            val heightDimension = size.height
            // When both sides are in pixels, the output takes them as they are, and the shader
            // matrix below crops the input to fit.
            if (widthDimension is DurationValue && heightDimension is DurationValue) {
                outputWidth = widthDimension.px
                outputHeight = heightDimension.px
            } else {
                // When only one side is in pixels, the other goes in as Int.MIN_VALUE, and both
                // output sides use the same multiplier so the aspect ratio holds; e.g. 400x200
                // times 0.5 gives 200x100.
                val multiplier = Scaler.computeSizeMultiplier(
                    input.width,
                    input.height,
                    if (widthDimension is DurationValue) widthDimension.px else Int.MIN_VALUE,
                    if (heightDimension is DurationValue) heightDimension.px else Int.MIN_VALUE,
                    Scale.FILL,
                )
                outputWidth = (input.width * multiplier).roundToInt()
                outputHeight = (multiplier * input.height).roundToInt()
            }
        }

        // Copy over the existing config from the source bitmap.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        // The new bitmap uses the input's config, or ARGB_8888 when the input reports none, so it
        // keeps an alpha channel for the transparent corners.
        val output = Bitmap.createBitmap(outputWidth, outputHeight, config)
        val canvas = Canvas(output)

        // Clear the bitmap's alpha mask.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Compute the scale and offset of the input bitmap.
        val matrix = Matrix()
        // Scale.FILL picks the factor that makes the scaled input cover the whole output, and dx
        // and dy center it, going negative to crop the overflow; e.g. 400x200 into 100x100 gives
        // scale 0.5, a 200x100 image, dx -50 and dy 0.
        val scale = Scaler.computeSizeMultiplier(input.width, input.height, outputWidth, outputHeight, Scale.FILL).toFloat()
        val dx = (outputWidth - input.width * scale) / 2
        val dy = (outputHeight - input.height * scale) / 2
        // preScale runs before the translation, so input pixels are scaled first and dx and dy
        // stay in output pixels.
        matrix.setTranslate(dx, dy)
        matrix.preScale(scale, scale)

        // Draw the input bitmap into the output.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        // Corner radii in clockwise order, starting at the top left.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius,
        )

        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Each corner is given twice, as its x and its y radius, so the corners are circular;
        // bottom right comes before bottom left here, unlike the constructor.
        val rounded = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        // Only the inside of the rounded path is painted, so the cleared pixels outside it keep
        // zero alpha.
        canvas.drawPath(rounded, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
                topLeftRadius == other.topLeftRadius &&
                topRightRadius == other.topRightRadius &&
                bottomLeftRadius == other.bottomLeftRadius &&
                bottomRightRadius == other.bottomRightRadius
    }

    override fun hashCode(): Int {
        var result = topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        return result
    }
}
