/*
 * Runs one prepared SQL statement on a SQLite connection, binding the start and end dates as its
 * two text parameters. As a function object it is handed to Room's performBlocking, which calls
 * invoke with the connection. For kind 0 the result is Unit, and for any other kind it is a list
 * of history entities. The statement is closed in finally even when binding, stepping or reading
 * throws.
 */
package app.history

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.workout.history.RoomWorkoutHistoryEntity as CategoryDto

// kind 0 runs a statement bound to the date range; any other kind reads the history rows in that range.
internal class WorkoutHistoryBlock(val sql: String, val startDate: String, val endDate: String, val kind: Int): (Any?) -> Any? {
    /**
     * p1 must be an SQLiteConnection, and any other value fails the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    // Parameters are 1-based: startDate fills the first ?, endDate the second.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, startDate)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, endDate)
                    // A single step executes a write statement, and the step's returned flag is
                    // ignored.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, startDate)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, endDate)
                    // Column positions are looked up by name once, before the loop, and a missing
                    // column throws.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
                    val _result: MutableList<CategoryDto> = mutableListOf()
                    // Each step returning true yields one row, so an empty range gives an empty
                    // list.
                    while (_stmt.step()) {
                        val _tmpId: Int = _stmt.getLong(_cursorIndexOfId).toInt()
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_cursorIndexOfDate)
                        val _tmpWorkoutId: String
                        _tmpWorkoutId = _stmt.getText(_cursorIndexOfWorkoutId)
                        _result.add(CategoryDto(id = _tmpId, date = _tmpDate, workoutId = _tmpWorkoutId))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
