/*
 * Runs the SQL for downloaded audios on Room's connection API. Reads go through performSuspending
 * as read-only calls outside a transaction, and writes go through it as writable transactions.
 * Both readers share readAll to turn result rows into AudioDbo objects. Inserts bind an AudioDbo's
 * sixteen fields to one INSERT OR REPLACE statement, so a row that conflicts with a saved audio is
 * overwritten rather than rejected.
 */
package app.audio3

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.audio4.AudioDbo

/**
 * Downloaded audios (table Audio).
 */
class AudioSourceBase_Impl(private val database: RoomDatabase) : AudioSourceBase() {

    /**
     * The columns listed in createQuery and the bind indexes below must stay in the same order;
     * SQLite bind indexes start at 1.
     */
    private val insertAdapter = object : EntityInsertAdapter<AudioDbo>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Audio` (`id`,`title`,`subTitle`,`streamingUrl`,`imageUrl`,`categoryId`," +
                "`audioType`,`author`,`startDate`,`endDate`,`schedule`,`from`,`to`,`contentUrl`,`playAsVideo`," +
                "`sectionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AudioDbo) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.subTitle)
            statement.bindText(4, entity.streamingUrl)
            statement.bindText(5, entity.imageUrl)
            statement.bindLong(6, entity.categoryId)
            statement.bindText(7, entity.audioType)
            statement.bindText(8, entity.author)
            statement.bindText(9, entity.startDate)
            statement.bindText(10, entity.endDate)
            statement.bindText(11, entity.schedule)
            // from and to are Ints stored as integers and narrowed back with toInt in readAll.
            statement.bindLong(12, entity.from.toLong())
            statement.bindLong(13, entity.to.toLong())
            statement.bindText(14, entity.contentUrl)
            // SQLite has no boolean type, so playAsVideo is stored as 1 or 0.
            statement.bindLong(15, if (entity.playAsVideo) 1L else 0L)
            statement.bindText(16, entity.sectionType)
        }
    }

    override suspend fun loadAudioById(audioId: Long): AudioDbo? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM Audio WHERE id = ?").use { statement ->
                statement.bindLong(1, audioId)
                // An unknown id gives an empty list, so firstOrNull returns null; if several rows
                // matched, the first one read is returned.
                readAll(statement).firstOrNull()
            }
        }

    /**
     * Returns the whole table ordered by title; an empty table gives an empty list.
     */
    override suspend fun getAllDownloadedAudios(): List<AudioDbo> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM Audio ORDER BY title ASC").use { readAll(it) }
        }

    override suspend fun deleteAudio(audioId: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM Audio WHERE id = ?").use { statement ->
                statement.bindLong(1, audioId)
                // A single step runs the DELETE; an id with no row changes nothing and does not
                // fail.
                statement.step()
            }
        }
    }

    override suspend fun insertAudio(audio: AudioDbo) {
        performSuspending(database, false, true) { insertAdapter.insert(it, audio) }
    }

    /**
     * Column positions are looked up by name once per query, so the column order of SELECT * does
     * not matter; a missing column makes getColumnIndexOrThrow throw.
     */
    private fun readAll(statement: SQLiteStatement): List<AudioDbo> {
        val columns = listOf(
            "id", "title", "subTitle", "streamingUrl", "imageUrl", "categoryId", "audioType", "author", "startDate",
            "endDate", "schedule", "from", "to", "contentUrl", "playAsVideo", "sectionType",
        ).map { getColumnIndexOrThrow(statement, it) }
        val result = mutableListOf<AudioDbo>()
        // step returns false after the last row, so the loop reads every row the statement
        // produces.
        while (statement.step()) {
            result.add(
                AudioDbo(
                    statement.getLong(columns[0]),
                    statement.getText(columns[1]),
                    statement.getText(columns[2]),
                    statement.getText(columns[3]),
                    statement.getText(columns[4]),
                    statement.getLong(columns[5]),
                    statement.getText(columns[6]),
                    statement.getText(columns[7]),
                    statement.getText(columns[8]),
                    statement.getText(columns[9]),
                    statement.getText(columns[10]),
                    statement.getLong(columns[11]).toInt(),
                    statement.getLong(columns[12]).toInt(),
                    statement.getText(columns[13]),
                    statement.getLong(columns[14]) != 0L,
                    statement.getText(columns[15]),
                ),
            )
        }
        return result
    }
}
