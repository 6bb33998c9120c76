/*
 * Captures a modifier, a text and changed flags so that one of three text composables can be run
 * again. type 0 gives TitleText, 1 gives BodyText, and any other value gives LabelText.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import calendar.CalendarComposablesKt
import paywall.Clock
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

/**
 * Restarts a text composable taking a modifier and a text; [type] selects which one.
 */
class TextLambda(
  val modifier: Modifier2,
  val ad: String,
  val Modifier: Int,
  val type: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The field named Modifier holds the changed flags, which are sent with bit 0 set. The Int
    // argument p2 is not read.
    when (type) {
      0 -> Clock.TitleText(modifier, ad, p1, updateChangedFlags(Modifier or 1))
      1 -> Clock.BodyText(modifier, ad, p1, updateChangedFlags(Modifier or 1))
      else -> CalendarComposablesKt.LabelText(modifier, ad, p1, updateChangedFlags(Modifier or 1))
    }
  }
}
