/*
 * Wraps a stored call so a composer and a change mask can replay it later: kind 0 renders the
 * calendar button row, and any other kind renders the billing continue button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components2

import billing.BillingComposablesKt
import composables.CalendarComposablesKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

public class ButtonRowLambda(
  val style: PaddingValues?,
  val onClick: () -> Unit,
  val changed: Int,
  val index: Int,
  val kind: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        // p1 must be a Composer, or the cast throws a ClassCastException before anything renders.
        p1 as Composer; p2 as Int
        // OR-ing 0x01 sets the lowest bit of the change mask, which Compose reads as a forced
        // recomposition. updateChangedFlags then adjusts the mask before it is passed on.
        CalendarComposablesKt.renderButtonRow(updateChangedFlags(changed or 0x01), index, style, p1, onClick)
      }
      else -> {
        p1 as Composer; p2 as Int
        BillingComposablesKt.renderContinueButton(updateChangedFlags(changed or 0x01), index, style, p1, onClick)
      }
    }
  }
}
