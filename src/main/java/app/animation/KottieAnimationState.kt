/*
 * Immutable snapshot of an animation's composition, playback flags, progress, duration, iterations
 * and speed.
 */
package app.animation

data class KottieAnimationState(
    val composition: Any?,
    val isPlaying: Boolean,
    val isCompleted: Boolean,
    val progress: Float,
    val duration: Float,
    val iterations: Int,
    val speed: Float,
)
