package app.onboarding.ui

import kotlin.jvm.functions.Function1

/**
 * Draws up to three concentric circles: an optional halo at 30% ring alpha, the ring, then the dot
 * on top.
 */
class RingDrawer(
    val haloWidth: Float,
    val ringWidth: Float,
    val ringColor: Long,
    val dotColor: Long,
    val showHalo: Boolean
) : Function1<r1.e_2, Unit> {
    override fun invoke(drawScope: r1.e_2) {
        val ringColorValue = ringColor
        val dotColorValue = dotColor
        val scope = drawScope
        if (showHalo) {
            // haloWidth and ringWidth are diameters, so they are halved to get radii, while
            // DotRadius is used as a radius as it is.
            r1.g_2.U(drawScope, p1.t_2.b(ringColorValue, 0.3f), (scope as e2.k0_2).h0(haloWidth) / 2, 0L, null, 124)
        }
        val canvas = drawScope as e2.k0_2
        r1.g_2.U(drawScope, ringColorValue, canvas.h0(ringWidth) / 2, 0L, null, 124)
        r1.g_2.U(canvas, dotColorValue, canvas.h0(ValuePickerComponents.DotRadius), 0L, null, 124)
    }
}
