/*
 * Runs one of two composables again with arguments captured at construction. Variant 0 renders
 * Composables.CongratulationsScreen and any other variant renders FeedbackBanner, each with bit 0
 * of changed set and defaults passed unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding2

import common.Composables
import feedback.FeedbackComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierLambda(
  val modifier: Modifier?,
  val onCloseClick: Function0<*>?,
  val onFeedbackClick: Function0<*>?,
  val changed: Int,
  val defaults: Int,
  val variant: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(o: Any?, o1: Any?): Any? {
    when (variant) {
      0 -> {
        // Only the modifier is required here; the two click callbacks may be null.
        val modifier = modifier!!
        val composer = o as Composer?
        o1 as Int
        Composables.CongratulationsScreen(
          modifier, onCloseClick,
          onFeedbackClick, composer, updateChangedFlags(changed or 1), defaults
        )
        return Unit
      }
      else -> {
        val composer = o as Composer?
        o1 as Int
        // The banner needs both callbacks but accepts a null modifier.
        val onCloseClick = onCloseClick!!
        val onFeedbackClick = onFeedbackClick!!
        FeedbackComposables.FeedbackBanner(
          modifier, onCloseClick, onFeedbackClick, composer,
          updateChangedFlags(changed or 1), defaults
        )
        return Unit
      }
    }
  }
}
