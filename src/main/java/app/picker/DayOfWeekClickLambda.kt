/*
 * A no-argument callback that calls the stored onClick with its stored day, for either kind.
 */
package app.picker

import java.time.DayOfWeek

internal class DayOfWeekClickLambda(
    private val onClick: (DayOfWeek) -> Unit,
    private val dayOfWeek: DayOfWeek,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onClick(dayOfWeek)
            else -> onClick(dayOfWeek)
        }
    }
}
