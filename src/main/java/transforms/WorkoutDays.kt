package transforms

import java.time.DayOfWeek

/** A day as user/profile sends it (MONDAY, ...) as the app keeps it (io.CycleSyncRepository). */
fun String.toWorkoutDay(): DayOfWeek = DayOfWeek.valueOf(this)
