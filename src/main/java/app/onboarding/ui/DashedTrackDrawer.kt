package app.onboarding.ui

import kotlin.jvm.functions.Function1

class DashedTrackDrawer(
    val trackColor: Long,
    val progress: Float,
    val progressColor: Long,
    val fractions: FloatArray,
    val activeColor: Long,
    val inactiveColor: Long
) : Function1<r1.g_2, Unit> {

    override fun invoke(canvas: r1.g_2) {
        val trackColorValue = trackColor
        val progressColorValue = progressColor
        val fractionsValue = fractions
        val dashScope = canvas

        // The same corner radius is used for x and y, which gives a pill-shaped track.
        val cornerPx = dashScope.h0(ValuePickerComponents.TrackCornerRadius)

        val cap = x0.t_2.c(cornerPx, cornerPx)

        val overhang = ValuePickerComponents.TrackOverhang
        // The track starts one overhang to the left and is two overhangs wider than the canvas.
        // For example, width 300 px with a 12 px overhang gives a 324 px track starting at -12.
        val start = x0.t_2.q(-dashScope.h0(overhang), 0.0f)
        val width = o1.f_2.f(dashScope.g())
        val overhangPx = dashScope.h0(overhang)
        val two = 2
        val size = x0.t_2.v(overhangPx * two + width, o1.f_2.d(dashScope.g()))

        r1.g_2.Q(dashScope, trackColorValue, start, size, cap, 0.0f, 240)

        val start1 = x0.t_2.q(-dashScope.h0(overhang), 0.0f)
        val trackWidth = o1.f_2.f(dashScope.g())
        val progressValue = progress

        // The progress bar keeps both overhangs but scales only the inner width. At progress 0 it
        // is 24 px wide in the example above, and at 1 it matches the track.
        r1.g_2.Q(dashScope, progressColorValue, start1, x0.t_2.v(
            dashScope.h0(overhang) * two + trackWidth * progressValue,
            o1.f_2.d(dashScope.g())
        ), cap, 0.0f, 240)

        for (fraction in fractionsValue) {
            // A tick exactly at the progress fraction counts as active.
            val color = if (fraction <= progressValue) activeColor else inactiveColor
            r1.g_2.U(
                dashScope,
                color,
                dashScope.h0(ValuePickerComponents.TickRadius),
                x0.t_2.q(o1.f_2.f(dashScope.g()) * fraction, o1.f_2.d(dashScope.g()) / two),
                null,
                120
            )
        }
    }
}
