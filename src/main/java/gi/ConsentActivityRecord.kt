/*
 * Immutable holder for one record: timestamp, type, purpose, activity id, date and code.
 */
package gi

import app.cycle4.CycleDateFormat
import app.workout6.WorkoutPurpose

class ConsentActivityRecord(
    val timestamp: Long,
    val type: CycleDateFormat,
    val purpose: WorkoutPurpose,
    val activityId: String,
    val date: String,
    val code: Int,
)
