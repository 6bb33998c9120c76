package n20

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.dates.firstDayOfMonth
import app.locale.LanguageEntry
import extensions.isLeapYear
import extensions.toDomain
import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import language.LocalRepositoryLokalise
import org.koin.core.context.GlobalContext

/**
 * The app's merged static helpers under their minified names; the date helpers calendar.CalendarState
 * calls are the built app.dates and extensions functions.
 */
@Suppress("ClassName")
object n_2 {
    /** The first day of [date]'s month. */
    @JvmStatic
    fun o1(date: LocalDate): LocalDate = date.firstDayOfMonth()

    /** The week's first day as the app's own day of the week. */
    @JvmStatic
    fun r0(day: DayOfWeek) = day.toDomain()

    /** Whether [date]'s year has a 29 February. */
    @JvmStatic
    fun t0(date: LocalDate): Boolean = date.isLeapYear()

    /** The language chosen in the profile, if any: the app's stored Lokalise language. */
    @JvmStatic
    fun l0(): LanguageEntry? = GlobalContext.get().get<LocalRepositoryLokalise>().get()

    /**
     * foundation's Modifier.clickable in its default-argument form, as R8 outlined it: bit 1 of [defaults] leaves
     * [enabled] at true (app.mealplan.ScreenContentLambda's plan tabs pass 15, every optional argument left).
     */
    @JvmStatic
    fun c0(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = (defaults and 1) != 0 || enabled) { onClick() }
}
