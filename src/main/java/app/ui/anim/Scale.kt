/*
 * Holds a scale factor, its TransformOrigin and the Float animation spec.
 */
package app.ui.anim

import androidx.compose.animation.core.FiniteAnimationSpec as f0_2

data class Scale(
    val scale: Float,
    val transformOrigin: androidx.compose.ui.graphics.TransformOrigin,
    val animationSpec: f0_2<Float>,
)
