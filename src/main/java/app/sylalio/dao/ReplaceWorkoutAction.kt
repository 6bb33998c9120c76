/*
 * Replaces the stored data for one workout. It drops the date relations for the workout's date,
 * stores the workout through insertWorkoutState, links the date to it, and rewrites its tags and
 * equipment from the lists carried on the workout. New tag and equipment rows are built through
 * InboxEvent with workout.id as the owner. Each statement runs in its own write transaction.
 */
package app.sylalio.dao

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sylalio.mapping.InboxEvent
import app.workout4.WorkoutEntity as Workout
import app.workout6.DateWorkoutRelation
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutTag

class ReplaceWorkoutAction(
    private val paymentProcessor: PaymentProcessor,
    private val workout: Workout,
    private val overwriteExistingWorkout: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        val databaseUsage: WorkoutDaoImpl = paymentProcessor.workoutDao as WorkoutDaoImpl
        // Deletes by date, not by workout id, so every relation on that date goes, and after the
        // insert below the date points only to this workout.
        performSuspending(databaseUsage.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM date_workout_relation WHERE date = ?")
            try {
                // SQLite bind indices start at 1.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, workout.date)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        // Runs after the date relations are cleared and before the new relation is inserted;
        // overwriteExistingWorkout is passed through unchanged.
        paymentProcessor.insertWorkoutState(workout, overwriteExistingWorkout)
        run {
            val workoutRelation: DateWorkoutRelation = DateWorkoutRelation(
                workout.date,
                workout.id,
                workout.isCompleted
            )
            performSuspending(databaseUsage.database, false, true, { _connection: SQLiteConnection ->
                databaseUsage.__entityAdapter.insert(_connection, workoutRelation)
            })
        }
        val workoutId: String = workout.id
        val restRelationDaoImpl: RestRelationDaoImpl = paymentProcessor.tagDao as RestRelationDaoImpl
        // Old tag and equipment rows for this workout id are cleared before the new ones are
        // inserted, so the stored rows end up built only from workout.tags and workout.equipment.
        performSuspending(restRelationDaoImpl.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_tag WHERE workout_id=?")
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, workoutId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        val workoutEquipmentDaoImpl: WorkoutEquipmentDaoImpl = paymentProcessor.equipmentDao as WorkoutEquipmentDaoImpl
        performSuspending(workoutEquipmentDaoImpl.database, false, true, { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM workout_equipment WHERE workout_id=?")
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, workoutId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
        // An empty workout.tags leaves the workout with no tag rows after the delete above; the
        // same holds for equipment below.
        val tags: MutableList<WorkoutTag> = mutableListOf<WorkoutTag>()
        for (tag in workout.tags) {
            val workoutTag: WorkoutTag = InboxEvent.toWorkoutTag(tag, workout.id)
            tags.add(workoutTag)
        }
        restRelationDaoImpl.insertRelations(tags)
        val workoutEquipment: MutableList<WorkoutEquipmentEntity> = mutableListOf<WorkoutEquipmentEntity>()
        for (equipment in workout.equipment) {
            val workoutEquipmentEntity: WorkoutEquipmentEntity =
                InboxEvent.toWorkoutEquipment(equipment, workout.id)
            workoutEquipment.add(workoutEquipmentEntity)
        }
        workoutEquipmentDaoImpl.insertEquipment(workoutEquipment)
    }
}
