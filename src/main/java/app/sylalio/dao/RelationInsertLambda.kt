package app.sylalio.dao

import androidx.sqlite.SQLiteConnection

// Inserts the given entities with one of the workout DAO's two adapters, chosen by kind.
class RelationInsertLambda(
    val dao: WorkoutDaoImpl,
    val entities: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = o as SQLiteConnection
                // Kind 0 inserts through the converters adapter, every other kind through the
                // workout entity adapter.
                dao.__entityAdapter.insert(_connection, entities)
                return Unit
            }
            else -> {
                val _connection = o as SQLiteConnection
                dao.__insertAdapter.insert(_connection, entities)
                return Unit
            }
        }
    }
}
