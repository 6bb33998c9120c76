package n20

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Date helpers under the name the plan's use cases import. */
object ActionBar {
    /** Today's date in the device's time zone. */
    fun today(companion: LocalDate.Companion): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
}
