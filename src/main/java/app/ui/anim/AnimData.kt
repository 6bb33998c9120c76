/*
 * Pairs an IntSize Animatable with a mutable IntSize held in startSize.
 */
package app.ui.anim

import androidx.compose.animation.core.Animatable as e_2
import androidx.compose.ui.unit.IntSize as k_2

data class AnimData(val anim: e_2<k_2, androidx.compose.animation.core.AnimationVector2D>, var startSize: k_2)
