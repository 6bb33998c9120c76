/*
 * Replays one of five composables that each take a modifier and a name, chosen by kind: 0 is the
 * calendar label, 1 the upper-case label, 2 the action bar title, 3 the misc item, and any other
 * value the billing row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components2

import app.billing.ui.ScreenComposables
import billing.BillingComposablesKt
import composables.CalendarComposablesKt
import misc.MiscComposablesKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import screens.ActionBar
import androidx.compose.ui.Modifier as Modifier2

public class ScreenActionLambda(
  val name: String,
  val modifier: Modifier2?,
  val flags: Int,
  val changed: Int,
  val kind: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        p1 as Composer; p2 as Int
        // In every branch, flags is the first change mask and receives the forced lowest bit,
        // while changed goes through untouched as the second mask.
        CalendarComposablesKt.renderLabel(modifier, name, p1, updateChangedFlags(flags or 0x01), changed)
      }
      1 -> {
        p1 as Composer; p2 as Int
        ScreenComposables.renderUpperCaseLabel(modifier, name, p1, updateChangedFlags(flags or 0x01), changed)
      }
      2 -> {
        p1 as Composer; p2 as Int
        ActionBar.renderTitle(modifier, name, p1, updateChangedFlags(flags or 0x01), changed)
      }
      3 -> {
        p1 as Composer; p2 as Int
        MiscComposablesKt.showMiscItem(modifier, name, p1, updateChangedFlags(flags or 0x01), changed)
      }
      else -> {
        p1 as Composer; p2 as Int
        BillingComposablesKt.billingRow(modifier, name, p1, updateChangedFlags(flags or 0x01), changed)
      }
    }
  }
}
