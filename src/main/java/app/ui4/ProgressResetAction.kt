package app.ui4

import androidx.compose.runtime.MutableFloatState

class ProgressResetAction(
  private val state: MutableFloatState,
  // 0 sets the progress to its end, any other value reads the current progress.
  private val variant: Int
) : Function0<Any> {
  /**
   * Setting returns Unit and reading returns a Float, hence the Any result.
   */
  override operator fun invoke(): Any = when (variant) {
    0 -> {
      state.floatValue = 1.0f
      Unit
    }
    else -> state.floatValue
  }
}
