package workoutdomain

import app.workout4.ActiveRestEntity
import app.workout5.ActiveRest
import app.workout6.WorkoutPurpose
import kotlinx.datetime.LocalDate

/** A stored active rest back in its domain form: its date parsed, its purpose by name. */
fun ActiveRestEntity.toDomainWorkout(): ActiveRest = ActiveRest(
    id = id,
    name = name,
    date = LocalDate.parse(date),
    description = description,
    image = image,
    purpose = WorkoutPurpose.valueOf(purpose.name),
)
