/*
 * Wraps three kinds of small action as one function type. It either executes a SQL statement on a
 * connection, marks a Compose semantics node as an image with a description, or passes the text
 * and a map to DpConverter.addExtraData. The kind picks the action and decides what the argument
 * is cast to.
 */
package app.sylalio.dao

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import common.DpConverter

// Kinds 0 and 1 run the text as SQL, kind 2 sets semantics, the rest adds extra data.
@Suppress("UNCHECKED_CAST")
class SqlExecLambda(
    val text: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 behave the same: one step runs the statement, and any returned rows
            // are not read.
            0 -> {
                val _connection = o as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(text)
                try {
                    _stmt.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val _connection = o as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(text)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            2 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = text
                receiver.role = Role.Image
                return Unit
            }
            else -> {
                val extraData = o as MutableMap<String, Any?>
                DpConverter.addExtraData(text, extraData)
                return Unit
            }
        }
    }
}
