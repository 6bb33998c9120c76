/*
 * Replaces the whole stored workout set. It empties the workout, date_workout_relation,
 * workout_tag and workout_equipment tables, then writes the given workouts, one date relation per
 * workout, and the given tags and equipment. The DAOs come from paymentProcessor and are cast to
 * their concrete Room classes, so the deletes and the relation insert can use their database
 * handles and adapters directly. Each step runs in its own write transaction, so an exception
 * partway through leaves the earlier steps committed.
 */
package app.sylalio.dao

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.workout4.WorkoutEntity as Workout
import app.workout6.DateWorkoutRelation
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutTag

class ReplaceAllWorkoutsAction(
    private val paymentProcessor: PaymentProcessor,
    private val workouts: List<Workout>,
    private val overwriteExistingWorkout: Boolean,
    private val workoutTags: List<WorkoutTag>,
    private val workoutEquipment: List<WorkoutEquipmentEntity>
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        // The cast throws ClassCastException if workoutDao is any other implementation, and the
        // tag and equipment casts below behave the same way.
        val databaseUsage: WorkoutDaoImpl = paymentProcessor.workoutDao as WorkoutDaoImpl
        // All four deletes run before any insert, so rows written below are not wiped. The two
        // flags make each call a write inside a transaction.
        performSuspending(databaseUsage.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        performSuspending(databaseUsage.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM date_workout_relation")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        val restRelationDaoImpl: RestRelationDaoImpl = paymentProcessor.tagDao as RestRelationDaoImpl
        performSuspending(restRelationDaoImpl.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_tag")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        val workoutEquipmentDaoImpl: WorkoutEquipmentDaoImpl = paymentProcessor.equipmentDao as WorkoutEquipmentDaoImpl
        performSuspending(workoutEquipmentDaoImpl.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_equipment")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        // Workouts are stored before their date relations and child rows, and
        // overwriteExistingWorkout is passed through unchanged.
        paymentProcessor.insertWorkouts(workouts, overwriteExistingWorkout)
        run {
            // The list gets one relation per workout, built from its date, id and completion flag,
            // with workouts that share a date each contributing an entry. The whole list is
            // inserted in one transaction.
            val workoutRelations: MutableList<DateWorkoutRelation> =
                mutableListOf<DateWorkoutRelation>()
            for (workout in workouts) {
                val workoutRelation: DateWorkoutRelation = DateWorkoutRelation(
                    workout.date,
                    workout.id,
                    workout.isCompleted
                )
                workoutRelations.add(workoutRelation)
            }
            performSuspending(databaseUsage.database, false, true, { _connection: SQLiteConnection ->
                databaseUsage.__entityAdapter.insert(_connection, workoutRelations)
            })
        }
        restRelationDaoImpl.insertRelations(workoutTags)
        workoutEquipmentDaoImpl.insertEquipment(workoutEquipment)
    }
}
