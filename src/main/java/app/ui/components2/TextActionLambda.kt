/*
 * Renders the calendar text action with its two integers, name and modifier once invoked with a
 * composer. flags receives the forced lowest change bit, and changed passes through as the second
 * mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components2

import composables.CalendarComposablesKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

public class TextActionLambda(
  val primary: Int,
  val secondary: Int,
  val name: String,
  val modifier: Modifier2?,
  val flags: Int,
  val changed: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    p1 as Composer; p2 as Int
    CalendarComposablesKt.renderTextAction(primary, secondary, name, modifier, p1, updateChangedFlags(flags or 0x01), changed)
  }
}
