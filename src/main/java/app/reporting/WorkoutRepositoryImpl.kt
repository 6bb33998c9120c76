/*
 * Implements WorkoutRepository around two DAOs without adding any members of its own.
 */
package app.reporting

import app.workout.dao.ActiveRestDao
import app.workout.dao.WorkoutDao

class WorkoutRepositoryImpl(
    private val workoutDao: WorkoutDao,
    val activeRestDao: ActiveRestDao
) : WorkoutRepository {

}
