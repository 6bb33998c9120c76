/*
 * Lets a calendar month header be passed around as a Compose function object. invoke forwards the
 * stored month, offset, state flags and navigation callbacks, along with the composer, to one of
 * two header composables. Kind 0 selects the ScreenComposables header, and any other kind selects
 * the CalendarComposables one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.ScreenComposables
import calendarui.CalendarComposables
import java.time.Month
import kotlin.jvm.functions.Function2

class CalendarHeader(
    private val currentMonth: Month,
    private val dayOffset: Int,
    private val isToday: Boolean,
    private val isSelected: Boolean,
    private val onPreviousMonthClick: Function0<Unit>,
    private val onNextMonthClick: Function0<Unit>,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The changed argument of invoke is ignored. The stored flags are ORed with 1 and
                // passed through updateChangedFlags, so stored flags of 4 become 5 before the
                // update.
                ScreenComposables.monthHeader(
                    currentMonth,
                    dayOffset,
                    isToday,
                    isSelected,
                    onPreviousMonthClick,
                    onNextMonthClick,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            else -> {
                CalendarComposables.miscCalendarHeader(
                    currentMonth,
                    dayOffset,
                    isToday,
                    isSelected,
                    onPreviousMonthClick,
                    onNextMonthClick,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
