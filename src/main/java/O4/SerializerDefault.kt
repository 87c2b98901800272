/*
 * Reads every row of the AudioCompleted table into a list of AudioCompletedDbo, one per row, in
 * the order step returns them. use closes the statement once the list is built, even when a read
 * throws.
 */
package O4

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.audio.db.AudioCompletedDbo

/**
 * Query body the completed-audios DAO hands to Room: every AudioCompleted row.
 */
class SerializerDefault(val kind: Int) : (SQLiteConnection) -> List<AudioCompletedDbo> {
    override fun invoke(connection: SQLiteConnection): List<AudioCompletedDbo> =
        connection.prepare("SELECT * FROM AudioCompleted").use { statement ->
            val id = getColumnIndexOrThrow(statement, "id")
            // Both column indexes are looked up once by name, and a missing column throws before
            // any row is read.
            val title = getColumnIndexOrThrow(statement, "title")
            val result = mutableListOf<AudioCompletedDbo>()
            // step returns false after the last row, so an empty table gives an empty list.
            while (statement.step()) {
                result.add(AudioCompletedDbo(statement.getLong(id), statement.getText(title)))
            }
            result
        }
}
