package app.player

/**
 * Draws the slider track and the part of it covered by [progress], both with rounded corners.
 */
class TrackDrawLambda(
    private val trackColor: Long,
    private val progress: Float,
    private val progressColor: Long
) : Function1<r1.g_2, Unit> {
    override fun invoke(drawScope: r1.g_2) {
        // The corner radius equals TickSpacing converted to pixels, so both bars round
        // identically.
        val radius = drawScope.h0(TickSpacing)
        val cornerRadius = x0.t_2.c(radius, radius)
        r1.g_2.Q(drawScope, trackColor, 0L, 0L, cornerRadius, 0.0f, 246)
        // The progress bar width is the track width times progress, e.g. 300 wide at 0.4 gives
        // 120; progress is assumed to lie between 0 and 1.
        r1.g_2.Q(
            drawScope, progressColor, 0L,
            x0.t_2.v(o1.f_2.f(drawScope.g()) * progress, o1.f_2.d(drawScope.g())),
            cornerRadius, 0.0f, 242
        )
    }
}
