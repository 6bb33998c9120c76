package app.onboarding.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * How an offset animates back to its initial value: Compose's default spring.
 */
internal val offsetAnimationSpec: AnimationSpec<Float> = spring()
