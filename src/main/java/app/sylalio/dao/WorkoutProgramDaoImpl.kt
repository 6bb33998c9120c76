/*
 * Stores workout_program_info rows through a Room insert adapter on the app database.
 */
package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.workout6.WorkoutProgramInfoEntity
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter as EntityAdapter

class WorkoutProgramDaoImpl(
    __db: RoomAppDatabase_Impl
): PaymentMapper {

    val database: RoomDatabase = __db
    private val __entityAdapter = EntityAdapter(20)

    /**
     * A single entry goes through the list path, so both forms insert inside one write transaction
     * on database.
     */
    override suspend fun insert(info: WorkoutProgramInfoEntity) = insert(listOf(info))

    override suspend fun insert(infos: List<WorkoutProgramInfoEntity>) = performSuspending(database, false, true) { _connection ->
        __entityAdapter.insert(_connection, infos)
    }

    companion object
}
