/*
 * Advances the statement one row and returns step's boolean result.
 */
package app.database2

import androidx.sqlite.SQLiteStatement

class StatementStepper : (SQLiteStatement) -> Any {
    override fun invoke(statement: SQLiteStatement): Any {
        return statement.step()
    }
}
