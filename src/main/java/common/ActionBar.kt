package common

import app.workout4.ProductState
import app.workout6.WorkoutPurpose

/** The workout mappers' helpers: a stored purpose as the domain's. */
object ActionBar {
    /** The stored purpose as the domain's purpose of the same name. */
    fun toDomainPurpose(purpose: WorkoutPurpose): ProductState = when (purpose) {
        WorkoutPurpose.Main -> ProductState.Main
        WorkoutPurpose.Restorative -> ProductState.Restorative
        WorkoutPurpose.Rest -> ProductState.Rest
        WorkoutPurpose.Unknown -> ProductState.Unknown
    }
}
