package app.ui.anim

import z.f0_2

/**
 * A data class, so equality compares the scale, the origin and the spec together.
 */
data class Scale(
    val scale: Float,
    val transformOrigin: p1.b1_2,
    val animationSpec: f0_2,
)
