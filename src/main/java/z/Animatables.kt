package z

/** The short name for animation-core's float Animatable (Animatable(Float), its value read as a state). */
typealias e_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
