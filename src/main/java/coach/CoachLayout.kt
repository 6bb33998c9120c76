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
     * The common start of the app's compiled restart lambdas over two captured values (app.screen.ConfirmDialogLambda;
     * app.ui.components' TextButtonContent, OutlinedTextField, TextFieldContent): the changed mask is unboxed and both
     * captured values are checked non-null under their parameter names ("\$text", "\$onClick").
     */
    @JvmStatic
    fun checkParameters(changed: Int?, first: Any?, firstName: String, second: Any?, secondName: String) {
        requireNotNull(changed)
        requireNotNull(first) { "Parameter specified as non-null is null: $firstName" }
        requireNotNull(second) { "Parameter specified as non-null is null: $secondName" }
    }

    /**
     * The common end of the compiled toString()s of one-int data classes (app.lazylayout.DefaultLazyKey): the value
     * and the closing character appended to the started builder.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
}
