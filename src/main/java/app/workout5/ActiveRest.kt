/*
 * Data class for one active-rest entry on a date, with display text, image and purpose.
 */
package app.workout5

import kotlinx.datetime.LocalDate
import app.workout6.WorkoutPurpose

data class ActiveRest(
    val id: String,
    val name: String,
    val date: LocalDate,
    val description: String,
    val image: String,
    val purpose: WorkoutPurpose,
) {}
