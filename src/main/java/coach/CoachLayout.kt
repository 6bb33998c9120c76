package coach

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Code the minifier outlined from several places into one class. [prepareStatement] is the common
 * start of the Room query lambdas: both arguments are checked non-null under their parameter names
 * ("\$_sql", "_connection"), then [sql] is prepared on the connection.
 */
object CoachLayout {
    @JvmStatic
    fun prepareStatement(
        checkedSql: String?,
        sqlName: String,
        connection: SQLiteConnection?,
        connectionName: String,
        sql: String,
    ): SQLiteStatement {
        requireNotNull(checkedSql) { "Parameter specified as non-null is null: $sqlName" }
        requireNotNull(connection) { "Parameter specified as non-null is null: $connectionName" }
        return connection.prepare(sql)
    }

    /** The three parts joined, as the data classes' outlined toString builds "Name(field=" + value + ")". */
    @JvmStatic
    fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    /**
     * The common start of the app's compiled restart lambdas over a text and a click (app.ui.components'
     * TextButtonContent, OutlinedTextField, TextFieldContent): both captured values checked non-null under their
     * names ("\$text", "\$onClick"); [changed] is the restart's own mask, which they don't read.
     */
    @JvmStatic
    fun checkParameters(changed: Int, text: Any?, textName: String, onClick: Any?, onClickName: String) {
        requireNotNull(text) { "Parameter specified as non-null is null: $textName" }
        requireNotNull(onClick) { "Parameter specified as non-null is null: $onClickName" }
    }
}
