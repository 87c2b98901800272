/*
 * Backs AudioProgressDao with SQL over Room's connection API. Reads run through performSuspending
 * as read-only calls outside a transaction, while insert and delete run as writable transactions.
 * The insert adapter binds all seventeen fields of an AudioProgressDbo to one INSERT OR REPLACE,
 * so saving progress again for a stored audio overwrites its row. Both readers turn rows back into
 * objects through readAll.
 */
package app.audioprogress.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.audio.model.AudioProgressDbo

/**
 * Each method takes its connection from the database handed in, and no rows are cached between
 * calls.
 */
class AudioProgressDao_Impl(private val database: RoomDatabase) : AudioProgressDao() {

    /**
     * Placeholders and bind indexes follow the column list in createQuery, counting from 1.
     */
    private val insertAdapter = object : EntityInsertAdapter<AudioProgressDbo>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AudioProgress` (`id`,`progress`,`insertionTime`,`title`,`subTitle`," +
                "`streamingUrl`,`imageUrl`,`categoryId`,`sectionType`,`audioType`,`author`,`schedule`,`from`," +
                "`to`,`contentUrl`,`playAsVideo`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AudioProgressDbo) {
            statement.bindLong(1, entity.id)
            // progress is a Float widened to Double for SQLite's REAL type and narrowed back with
            // toFloat in readAll; the round trip returns the same Float.
            statement.bindDouble(2, entity.progress.toDouble())
            // insertionTime orders getAllAudiosProgress and becomes lastPlayed in the
            // keep-listening list.
            statement.bindLong(3, entity.insertionTime)
            statement.bindText(4, entity.title)
            statement.bindText(5, entity.subTitle)
            statement.bindText(6, entity.streamingUrl)
            statement.bindText(7, entity.imageUrl)
            statement.bindLong(8, entity.categoryId)
            statement.bindText(9, entity.sectionType)
            statement.bindText(10, entity.audioType)
            statement.bindText(11, entity.author)
            statement.bindText(12, entity.schedule)
            statement.bindLong(13, entity.from.toLong())
            statement.bindLong(14, entity.to.toLong())
            statement.bindText(15, entity.contentUrl)
            // SQLite has no boolean type, so playAsVideo is stored as 1 or 0.
            statement.bindLong(16, if (entity.playAsVideo) 1L else 0L)
            // isComplete reads duration: with a duration of 0 a row never counts as complete, and
            // with 300 it does once progress reaches 300.
            statement.bindLong(17, entity.duration)
        }
    }

    override suspend fun insert(audioProgress: AudioProgressDbo) {
        performSuspending(database, false, true) { insertAdapter.insert(it, audioProgress) }
    }

    override suspend fun getAudioProgress(id: Long): AudioProgressDbo? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM AudioProgress WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                // An unknown id yields an empty list, so firstOrNull returns null.
                readAll(statement).firstOrNull()
            }
        }

    /**
     * DESC puts the largest insertionTime first; rows saved with the same time come back in no set
     * order.
     */
    override suspend fun getAllAudiosProgress(): List<AudioProgressDbo> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM AudioProgress ORDER BY insertionTime DESC").use { readAll(it) }
        }

    override suspend fun deleteAudioProgress(id: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM AudioProgress WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                // One step executes the DELETE; an id with no row is left as is without error.
                statement.step()
            }
        }
    }

    private fun readAll(statement: SQLiteStatement): List<AudioProgressDbo> {
        // Indexes are looked up by name, so the table's column order does not matter; a missing
        // column throws.
        val columns = listOf(
            "id", "progress", "insertionTime", "title", "subTitle", "streamingUrl", "imageUrl", "categoryId",
            "sectionType", "audioType", "author", "schedule", "from", "to", "contentUrl", "playAsVideo", "duration",
        ).map { getColumnIndexOrThrow(statement, it) }
        val result = mutableListOf<AudioProgressDbo>()
        while (statement.step()) {
            result.add(
                AudioProgressDbo(
                    statement.getLong(columns[0]),
                    statement.getDouble(columns[1]).toFloat(),
                    statement.getLong(columns[2]),
                    statement.getText(columns[3]),
                    statement.getText(columns[4]),
                    statement.getText(columns[5]),
                    statement.getText(columns[6]),
                    statement.getLong(columns[7]),
                    statement.getText(columns[8]),
                    statement.getText(columns[9]),
                    statement.getText(columns[10]),
                    statement.getText(columns[11]),
                    statement.getLong(columns[12]).toInt(),
                    statement.getLong(columns[13]).toInt(),
                    statement.getText(columns[14]),
                    statement.getLong(columns[15]) != 0L,
                    statement.getLong(columns[16]),
                ),
            )
        }
        return result
    }
}
