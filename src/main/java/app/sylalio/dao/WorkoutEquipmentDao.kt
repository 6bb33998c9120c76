package app.sylalio.dao

import app.workout6.WorkoutEquipmentEntity

/** The workout_equipment table's DAO, which PaymentValidator stands for. */
interface WorkoutEquipmentDao {
    /** Inserts the equipment rows in one write transaction. */
    suspend fun insertEquipment(equipment: List<WorkoutEquipmentEntity>)

    /** Deletes the equipment of each workout of [workoutIds]. */
    suspend fun deleteEquipmentForWorkouts(workoutIds: List<String>)
}
