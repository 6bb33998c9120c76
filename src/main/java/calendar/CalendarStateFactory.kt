/*
 * Creates the starting calendar state on demand: kind 0 yields a CalendarState with minDate as its
 * selected date and a week start from WeekFields of DataScreens.x0(n_2.l0()), and any other kind
 * yields a PickerCalendarState using the default locale.
 */
package calendar

import data.DataScreens
import kotlinx.datetime.LocalDate as w_2
import n20.n_2
import picker.PickerCalendarState
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarStateFactory(
    val initialDate: w_2,
    val minDate: w_2?,
    val currentDate: w_2,
    val dateRange: ClosedRange<w_2>?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            CalendarState(
                initialDate = initialDate,
                selectedDate = minDate,
                currentDate = currentDate,
                firstDayOfWeek =
                    WeekFields.of(DataScreens.x0(n_2.l0())).firstDayOfWeek,
                dateRange = dateRange
            )
        }

        else -> {
            // For the default locale, WeekFields gives Sunday under Locale.US and Monday under
            // Locale.GERMANY.
            PickerCalendarState(
                initialDate,
                minDate,
                currentDate,
                WeekFields.of(Locale.getDefault()).firstDayOfWeek,
                dateRange
            )
        }
    }
}
