/*
 * A Function2 over a Compose Composer and an Int. When invoked, it reruns one of three screen
 * composables, always with the same stored padding, selected index, selection callback and
 * next-click callback.
 */
package app.ui.composables

import app.billing.ui.PaymentOptions
import calendar.CalendarContent
import congrats.CongratsScreen
import androidx.compose.foundation.layout.PaddingValues as l1_2
import androidx.compose.runtime.Composer as n_2
import x0.t_2

// kind selects which screen is recomposed with the captured arguments
public class PaddedContentLambda(
    public val paddingValues: l1_2,
    public val selectedIndex: Int,
    public val onItemSelected: Function1<Any?, Unit>,
    public val onNextClick: () -> Unit,
    public val changedFlags: Int,
    public val kind: Int,
) : Function2<n_2, Int, Unit> {
    public override fun invoke(p1: n_2, p2: Int) {
        // Kinds 0 and 1 pick PaymentOptions and CalendarContent; any other value, such as 2 or -1,
        // renders CongratsScreen.
        when (kind) {
            // or 1 sets the low bit of changedFlags before it goes through t_2.I0; for example, 4
            // becomes 5.
            0 -> PaymentOptions(paddingValues, selectedIndex, onItemSelected, onNextClick, p1, t_2.I0(changedFlags or 1))
            1 -> CalendarContent(paddingValues, selectedIndex, onItemSelected, onNextClick, p1, t_2.I0(changedFlags or 1))
            else -> CongratsScreen(paddingValues, selectedIndex, onItemSelected, onNextClick, p1, t_2.I0(changedFlags or 1))
        }
    }
}
