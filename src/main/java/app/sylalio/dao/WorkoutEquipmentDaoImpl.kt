/*
 * Writes and removes workout_equipment rows, and the replace actions cast their equipment DAO to
 * this class to reach database.
 */
package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import app.dao.RoomEntityInsertionAdapter as InsertionAdapter
import app.workout6.WorkoutEquipmentEntity

class WorkoutEquipmentDaoImpl(
    __db: RoomAppDatabase_Impl
): PaymentValidator {

    val database: RoomDatabase = __db
    private val __insertAdapter = InsertionAdapter(7, this)

    /**
     * The whole list is inserted in one write transaction.
     */
    override suspend fun insertEquipment(equipment: List<WorkoutEquipmentEntity>) = performSuspending(database, false, true) { _connection ->
        __insertAdapter.insert(_connection, equipment)
    }

    /**
     * Removal is delegated to deleteForWorkouts with this table's name and the given workout ids.
     */
    override suspend fun deleteEquipmentForWorkouts(workoutIds: List<String>) {
        deleteForWorkouts(database, "workout_equipment", workoutIds)
    }

    companion object
}
