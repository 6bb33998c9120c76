package app.picker

import java.time.DayOfWeek

internal class DayOfWeekSelectLambda(
    private val onSelected: (DayOfWeek) -> Unit,
    private val dayOfWeek: DayOfWeek,
    private val kind: Int
) : Function1<DayOfWeek, Unit> {
    /**
     * The incoming day is ignored; every kind reports the day captured at construction.
     */
    override fun invoke(day: DayOfWeek) {
        // both variants forward the captured day, not the received one
        when (kind) {
            0 -> onSelected(dayOfWeek)
            else -> onSelected(dayOfWeek)
        }
    }
}
