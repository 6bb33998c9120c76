package app.sylalio.dao

import androidx.sqlite.SQLiteConnection

// Inserts the given entities with one of the DAO's two adapters, chosen by kind.
class EntityInsertLambda(
    val dao: ActiveRestDaoImpl,
    val entities: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument is taken to be a connection; any other type fails the cast.
     */
    override fun invoke(o: Any?): Any? {
        // Kind 0 uses the adapter built with code 17, every other kind the one built with code 5.
        when (kind) {
            0 -> {
                val _connection = o as SQLiteConnection
                dao.__insertAdapterOfActiveRestEntity.insert(_connection, entities)
                return Unit
            }
            else -> {
                val _connection = o as SQLiteConnection
                dao.__insertionAdapterOfActiveRestEntity.insert(_connection, entities)
                return Unit
            }
        }
    }
}
