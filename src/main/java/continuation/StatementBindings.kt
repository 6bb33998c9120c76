package continuation

import androidx.sqlite.SQLiteStatement

/** Binds an Int value: SQLite keeps every integer as a 64-bit long, as Java's widening would. */
internal fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())
