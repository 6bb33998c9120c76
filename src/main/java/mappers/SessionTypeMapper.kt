package mappers

import app.workout4.ProductState
import app.workout6.WorkoutPurpose

/** An active rest's purpose as the active_rest table stores it (the same four names). */
fun ProductState.toSessionType(): WorkoutPurpose = WorkoutPurpose.valueOf(name)
