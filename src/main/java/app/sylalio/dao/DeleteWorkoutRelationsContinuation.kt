package app.sylalio.dao

import app.workout4.WorkoutEntity

/**
 * Replaces the tag and equipment assignments of the given workouts: the old assignments are
 * deleted, the workouts are stored and the new assignments are inserted.
 */
class DeleteWorkoutRelationsContinuation(
    private val database: PaymentProcessor,
    private val entries: List<WorkoutEntity>,
    private val overwrite: Boolean,
    private val tagsToInsert: List<app.workout6.WorkoutTag>,
    private val equipmentToInsert: List<app.workout6.WorkoutEquipmentEntity>,
) {
    /**
     * Old relations are deleted before the workouts are stored and the new ones inserted, so ids
     * present in both old and new lists end up with only the new assignments.
     */
    suspend fun run() {
        // Duplicate entries share one id, so each workout's relations are deleted once.
        val workoutIds = entries.map { it.id }.distinct()
        val relationDao = database.tagDao
        relationDao.deleteTagsForWorkouts(workoutIds)
        val equipmentDao = database.equipmentDao
        equipmentDao.deleteEquipmentForWorkouts(workoutIds)

        PaymentProcessor.insertAll(database, entries, overwrite)
        relationDao.insertRelations(tagsToInsert)
        equipmentDao.insertEquipment(equipmentToInsert)
    }
}
