package util

import dates.today
import kotlinx.datetime.LocalDate

/** Today's date in the device's time zone (app.home's ProfileFlowCollectorSuspendLambda). */
fun LocalDate.Companion.current(): LocalDate = today()
