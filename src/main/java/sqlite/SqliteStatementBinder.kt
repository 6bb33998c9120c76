/*
 * Maps the SqliteProgram binding calls either onto a wrapped SQLiteProgram or into a growable
 * argument list, selected by mode.
 */
package sqlite

import android.database.sqlite.SQLiteProgram
import sqlite2.SqliteProgram

open class SqliteStatementBinder(delegate: SQLiteProgram) : SqliteProgram {
    // 0: arguments are collected in a list, 1: arguments are bound to the wrapped program
    val mode: Int = 1
    val delegate: Any = delegate

    /**
     * Turns the 1-based SQL parameter index into a list position and pads with nulls up to it; for
     * index 3 on an empty list, three nulls are added and position 2 is then overwritten.
     */
    fun setArgument(index: Int, value: Any?) {
        val position = index - 1
        @Suppress("UNCHECKED_CAST")
        val arguments = delegate as MutableList<Any?>
        if (position >= arguments.size) {
            for (i in arguments.size..position) {
                arguments.add(null)
            }
        }
        arguments[position] = value
    }

    final override fun bindNull2(index: Int) {
        when (mode) {
            0 -> setArgument(index, null)
            else -> (delegate as SQLiteProgram).bindNull(index)
        }
    }

    final override fun bindLong2(index: Int, value: Long) {
        when (mode) {
            0 -> setArgument(index, value)
            else -> (delegate as SQLiteProgram).bindLong(index, value)
        }
    }

    /**
     * bindDouble2 and bindBlob2 take the value before the index and swap them back when calling
     * the wrapped program.
     */
    final override fun bindDouble2(value: Double, index: Int) {
        when (mode) {
            0 -> setArgument(index, value)
            else -> (delegate as SQLiteProgram).bindDouble(index, value)
        }
    }

    final override fun bindString2(index: Int, value: String) {
        when (mode) {
            0 -> setArgument(index, value)
            else -> (delegate as SQLiteProgram).bindString(index, value)
        }
    }

    final override fun bindBlob2(value: ByteArray, index: Int) {
        when (mode) {
            0 -> setArgument(index, value)
            else -> (delegate as SQLiteProgram).bindBlob(index, value)
        }
    }

    /**
     * In list mode there is nothing to release, so close does nothing.
     */
    final override fun close() {
        when (mode) {
            0 -> {}
            else -> (delegate as SQLiteProgram).close()
        }
    }
}
