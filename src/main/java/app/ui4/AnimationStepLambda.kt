/*
 * Packs one call to either the progress row or the category points animation into a lambda taking
 * a Composer and change flags, so the captured index, duration and float state can be rendered
 * later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import app.paywall.ui2.showCategoryPointsAnimation
import app.slides.ui.showProgressRow

class AnimationStepLambda(
  private val displayedIndex: Int,
  private val durationMillis: Long,
  private val displayedIndexState: State<Float>,
  private val changed: Int,
  // 0 restarts the progress row, any other value the category points animation.
  private val variant: Int
) : Function2<Composer, Int, Unit> {

  /**
   * Takes the state before the duration and always selects variant 0, the progress row.
   */
  constructor(
    displayedIndex: Int,
    displayedIndexState: State<Float>,
    durationMillis: Long,
    changed: Int
  ) : this(displayedIndex, durationMillis, displayedIndexState, changed, 0)

  /**
   * The incoming flags are ignored; the stored flags with bit 1 set go through updateChangedFlags
   * instead.
   */
  override operator fun invoke(composer: Composer, changedFlags: Int) {
    when (variant) {
      0 -> showProgressRow(
        displayedIndex,
        updateChangedFlags(changed or 1),
        durationMillis,
        composer,
        displayedIndexState
      )
      else -> showCategoryPointsAnimation(
        displayedIndex,
        updateChangedFlags(changed or 1),
        durationMillis,
        composer,
        displayedIndexState
      )
    }
  }
}
