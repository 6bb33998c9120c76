package h6

import androidx.compose.runtime.Composer
import app.calendar2.CycleCalendarScreen
import home.composeIn
import kotlinx.datetime.LocalDate

/** Screen helpers of the main graph's destinations, in the compiled form their callers use. */
object ScreenHelpers {

    /**
     * The cycle calendar at [day] (the main graph's "calendar/{day}", as app.navigation.NavArgsComposable reads it:
     * an Int, 0 when missing), read as the date's epoch day, 0 as none (today); [onClose] closes it. The first
     * argument, always passed defaulted, is the calendar's view model, which the built screen takes from Koin.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showDayPicker(viewModel: Any?, day: Int, onClose: () -> Unit, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            CycleCalendarScreen(if (day == 0) null else LocalDate.fromEpochDays(day), onClose)
        }
    }
}
