package n20

import dates.today
import kotlinx.datetime.LocalDate

/** Date helpers under the name the plan's use cases import. */
object ActionBar {
    /** Today's date in the device's time zone. */
    fun today(companion: LocalDate.Companion): LocalDate = companion.today()
}
