package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.compose.animation.ComposableContent
import app.slides.ui.showOnboardingSlide

object AnimatedContentRenderer : ComposableContent {
  /**
   * Flags for state sit in bits 4–6 of changed; shr 3 with mask 14 (0b1110) moves them to bits
   * 1–3.
   */
  override fun invoke(
    animatedTransition: AnimatedContentScope,
    state: Int,
    composer: Composer,
    changed: Int
  ) {
    // Moves the change flags of the slide index into the slot of the first parameter.
    showOnboardingSlide(state, composer, changed shr 3 and 14)
  }
}
