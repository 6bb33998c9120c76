package app.sylalio.dao

import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter as EntityAdapter

class WorkoutProgramDaoImpl(
    __db: RoomAppDatabase_Impl
): PaymentMapper {

    val database: RoomDatabase = __db
    /**
     * The argument 20 is passed through to EntityAdapter unchanged.
     */
    private val __entityAdapter = EntityAdapter(20)

    companion object
}
