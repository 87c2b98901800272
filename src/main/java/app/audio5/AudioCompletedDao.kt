/*
 * Persists completed-audio rows through Room on the shared database. resolve inserts or replaces
 * an AudioCompletedDbo using insertAdapter, markCompleted deletes the row with the given id via
 * DeleteAudioCompletedAction, and getAllAudiosCompleted reads rows through SerializerDefault(1).
 * Both writes run as writable transactions, while the read runs read-only and outside a
 * transaction.
 */
package app.audio5

import app.audio.db.AudioCompletedDbo
import O4.SerializerDefault

class AudioCompletedDao(
    val database: androidx.room.RoomDatabase
) : AudioCompletedDataSource() {

    val insertAdapter = AudioCompletedInsertAdapter(10)

    init {
        // Created once with the DAO; the instance is not kept.
        AudioCompletedRoomHelper()
    }

    class AudioCompletedRoomHelper : Any()

    override suspend fun resolve(value: Any?) {
        val entity = value as AudioCompletedDbo
        androidx.room.util.performSuspending(database, false, true) { insertAdapter.insert(it, entity) }
    }

    override suspend fun markCompleted(audioId: Long) {
        androidx.room.util.performSuspending(database, false, true, DeleteAudioCompletedAction(audioId))
    }

    override suspend fun getAllAudiosCompleted(): List<AudioCompletedDbo>? {
        return androidx.room.util.performSuspending(database, true, false, SerializerDefault(1))
    }


    class AudioCompletedInsertAdapter(i: Int) : androidx.room.EntityInsertAdapter<Any?>() {
        override fun createQuery(): String {
            // OR REPLACE makes a repeated id overwrite the stored title instead of failing on the
            // key conflict.
            return "INSERT OR REPLACE INTO `AudioCompleted` (`id`,`title`) VALUES (?,?)"
        }

        override fun bind(statement: androidx.sqlite.SQLiteStatement, value: Any?) {
            val entity = value as AudioCompletedDbo
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.title)
        }
    }
}
