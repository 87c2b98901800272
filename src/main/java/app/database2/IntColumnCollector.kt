package app.database2

import androidx.sqlite.SQLiteStatement

/**
 * Collects the first column of every result row as an int.
 */
class IntColumnCollector : (SQLiteStatement) -> Any {
    override fun invoke(statement: SQLiteStatement): Any {
        return buildList {
            while (statement.step()) {
                // Column 0 is read as a long and truncated; out-of-range values wrap, e.g.
                // 4294967297 becomes 1.
                add(statement.getLong(0).toInt())
            }
        }
    }
}
