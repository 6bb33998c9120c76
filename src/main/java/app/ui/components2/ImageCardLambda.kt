/*
 * Captures every argument of the calendar image card and renders it when invoked with a composer
 * and a change mask. The lowest change bit is forced on the first mask, and changed2 passes
 * through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components2

import composables.CalendarComposablesKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

public class ImageCardLambda(
  val modifier: Modifier2?,
  val image: Any,
  val title: String,
  val subtitle: String,
  val selected: Boolean,
  val active: Boolean,
  val onClick: () -> Unit,
  val changed: Int,
  val changed2: Int) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    p1 as Composer; p2 as Int
    CalendarComposablesKt.renderImageCard(modifier, image, title, subtitle, selected, active, onClick, p1, updateChangedFlags(changed or 0x01), changed2)
  }
}
