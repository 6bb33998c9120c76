/*
 * Adapts WorkoutDaoImpl's four relation loaders to a single function type, so a caller holding one
 * open connection can pass the map-filling step around as a value.
 */
package app.sylalio.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.workout6.WorkoutDetails
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutProgramInfoEntity
import app.workout6.WorkoutTag

// Fills one of the workout relation maps, chosen by kind.
@Suppress("UNCHECKED_CAST")
class RelationMapLambda(
    val dao: WorkoutDaoImpl,
    val _connection: SQLiteConnection,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The cast is unchecked, so a map of the wrong value type is not caught here. Kind 0 fills
     * workouts, 1 program info, 2 tag lists and any other value equipment lists, all on the
     * connection given at construction.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val _tmpMap = o as ArrayMap<String, WorkoutDetails?>
                dao.loadWorkouts(_connection, _tmpMap)
                return Unit
            }
            1 -> {
                val _tmpMap = o as ArrayMap<String, WorkoutProgramInfoEntity?>
                dao.loadProgramInfo(_connection, _tmpMap)
                return Unit
            }
            2 -> {
                val _tmpMap = o as ArrayMap<String, MutableList<WorkoutTag>>
                dao.loadTags(_connection, _tmpMap)
                return Unit
            }
            else -> {
                val _tmpMap = o as ArrayMap<String, MutableList<WorkoutEquipmentEntity>>
                dao.loadEquipment(_connection, _tmpMap)
                return Unit
            }
        }
    }
}
