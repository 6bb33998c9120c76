/*
 * One cycle phase with its start date, end date and activity items.
 */
package currentphase

import app.cycle.CyclePhase
import kotlinx.datetime.LocalDate as w_2

data class Phase(
    val type: CyclePhase,
    val startDate: w_2,
    val endDate: w_2,
    val activities: List<PhaseItem>
)
