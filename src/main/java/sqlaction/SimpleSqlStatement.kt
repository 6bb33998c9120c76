package sqlaction

import androidx.sqlite.SQLiteConnection

/**
 * A statement with one text argument run on a Room connection (app.workout3.ReplaceTimeCodesLambda's delete of a
 * workout's time codes): [sql] is prepared, [argument] bound to its one parameter and the statement run. [kind] is
 * the number R8 gave this body among its merged lambdas.
 */
class SimpleSqlStatement(
    private val sql: String,
    private val argument: String,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, argument)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
