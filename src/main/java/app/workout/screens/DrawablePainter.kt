/*
 * Adapts an Android Drawable to a Compose Painter and draws it into the Compose canvas at the size
 * of the draw area. The drawable's invalidation callback bumps a counter state, and onDraw reads
 * that counter, so changes the drawable reports, such as animation frames, trigger a Compose
 * redraw. When the painter is remembered, the RememberObserver hooks attach the callback, make the
 * drawable visible and start Animatable drawables. When it is forgotten or abandoned, they undo
 * those steps. Alpha, color filter and layout direction are written straight onto the drawable.
 */
package app.workout.screens

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    /** Read while drawing so that a change to it triggers a redraw. */
    private val alpha = mutableIntStateOf(0)

    /** The drawable's own size, or [Size.Unspecified] when it has none. */
    override val intrinsicSize: Size by mutableStateOf(
        when {
            // Drawables with no fixed size report a negative intrinsic dimension, such as -1, and
            // get an Unspecified size.
            drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                Size(
                    drawable.intrinsicWidth.toFloat(),
                    drawable.intrinsicHeight.toFloat(),
                )
            }
            else -> Size.Unspecified
        },
    )

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // These first bounds match the intrinsic size. Each onDraw replaces them with the
            // current draw area.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    // Redraws on invalidation and schedules animation frames on the main thread.
    private val callbackHolder = lazy<Drawable.Callback> {
        object : Drawable.Callback {
            /**
             * Scheduled runnables run on the main looper, and postAtTime reads time as an
             * uptime-milliseconds timestamp.
             */
            private val handler = Handler(Looper.getMainLooper())

            override fun invalidateDrawable(who: Drawable) {
                alpha.intValue++
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
                handler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                handler.removeCallbacks(what)
            }
        }
    }

    override fun onRemembered() {
        // The callback is attached before setVisible and start, so invalidations those calls cause
        // already reach the counter.
        val callback = callbackHolder.value
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detaching the callback stops invalidations and scheduling from touching this painter
        // once it has left composition.
        drawable.callback = null
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, so 0.5 gives 127.5, which rounds to 128. The clamp keeps values
        // outside that range within 0..255.
        drawable.alpha = (alpha * 255)
            .roundToInt()
            .coerceIn(0..255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
        return true
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the tick makes this draw observe drawable invalidations.
            alpha.intValue

            // Rounding gives whole-pixel bounds. For example, a 100.6 by 50.4 area draws at 101 by
            // 50.
            val width = size.width.roundToInt()
            val height = size.height.roundToInt()
            drawable.setBounds(0, 0, width, height)

            try {
                // Save and restore around the draw, with restore in finally, keep canvas changes
                // made by the drawable out of later drawing, even if draw throws.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
