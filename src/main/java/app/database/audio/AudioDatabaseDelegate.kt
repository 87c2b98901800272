/*
 * Tells Room how to build, drop, open and check the SQLite schema for three tables: Audio,
 * AudioProgress and AudioCompleted. Room calls createAllTables on a new database and dropAllTables
 * when it discards the tables. It calls onPreMigrate and onPostMigrate around migrations,
 * onValidateSchema to compare the live tables with the expected shape, and onOpen once the
 * connection is ready. The only held state is the generated database object, which onOpen uses to
 * start invalidation tracking. The DDL in createAllTables and the expected TableInfo in
 * onValidateSchema describe the same columns, so a change to one must be mirrored in the other.
 */
package app.database.audio

import es.raltalix.project.android.data.local.AppRoomDatabase_Impl
import androidx.room.util.TableInfo
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Receives the generated database so onOpen can reach it; the superclass arguments are the schema
 * version and the identity hashes, and the first hash is the same string that createAllTables
 * writes into room_master_table.
 */
public class AudioDatabaseDelegate(
    public val database: AppRoomDatabase_Impl,
) : RoomOpenDelegate(11, "89e38067ec79f6984f6d15173e56c096", "891bde614c62c31d75a9efa982841053") {
    /**
     * Runs when Room creates a new database; every statement uses IF NOT EXISTS or OR REPLACE, so
     * running it where these tables already exist does not fail.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Audio is keyed on id alone; `from` and `to` are quoted with backticks because both are
        // SQL keywords, and every column is NOT NULL, so each insert must supply a value for all
        // of them.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, " +
                "`streamingUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, " +
                "`categoryId` INTEGER NOT NULL, `audioType` TEXT NOT NULL, " +
                "`author` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, " +
                "`schedule` TEXT NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, " +
                "`contentUrl` TEXT NOT NULL, `playAsVideo` INTEGER NOT NULL, " +
                "`sectionType` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // AudioProgress repeats most Audio columns but has no startDate or endDate, and adds
        // progress as REAL plus insertionTime and duration as INTEGER; no foreign key links it to
        // Audio.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `AudioProgress` (`id` INTEGER NOT NULL, " +
                "`progress` REAL NOT NULL, `insertionTime` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, " +
                "`streamingUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, " +
                "`categoryId` INTEGER NOT NULL, `sectionType` TEXT NOT NULL, " +
                "`audioType` TEXT NOT NULL, `author` TEXT NOT NULL, " +
                "`schedule` TEXT NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, " +
                "`contentUrl` TEXT NOT NULL, `playAsVideo` INTEGER NOT NULL, " +
                "`duration` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // AudioCompleted keeps only an id and a title.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `AudioCompleted` (`id` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // schema that no longer matches this code.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table " +
                "(id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // OR REPLACE overwrites the row with this id instead of failing when it already exists, so
        // the table keeps one row whose hash equals the first hash passed to the superclass.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '89e38067ec79f6984f6d15173e56c096')",
        )
    }

    /**
     * Drops only the three entity tables and leaves room_master_table, so a following
     * createAllTables rewrites its row in place through INSERT OR REPLACE.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Audio`")
        connection.execSQL("DROP TABLE IF EXISTS `AudioProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `AudioCompleted`")
    }

    override fun onCreate(connection: SQLiteConnection) = Unit

    /**
     * The invalidation tracker is set up on this connection so that observers of these tables can
     * be told when they change.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Removes any FTS sync triggers before the migration steps run; none of the three tables here
     * is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the tables one at a time, in the order Audio, AudioProgress, AudioCompleted, and
     * returns on the first mismatch, so a failure message names only one table even if several
     * differ. Each expected TableInfo is compared with TableInfo.read of the live table, covering
     * its columns, foreign keys and indices.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, SQL type, NOT NULL flag, primary-key position and default;
        // id has position 1 as the only key column, and every other column has 0 and no default,
        // matching the CREATE TABLE above.
        val _columnsAudio: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "title" to TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "subTitle" to TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "streamingUrl" to TableInfo.Column("streamingUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "imageUrl" to TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "categoryId" to TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "audioType" to TableInfo.Column("audioType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "author" to TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "startDate" to TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "endDate" to TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "schedule" to TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "from" to TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "to" to TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "contentUrl" to TableInfo.Column("contentUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "playAsVideo" to TableInfo.Column("playAsVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "sectionType" to TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the live table must also have no foreign keys and no indices, or the
        // comparison below fails.
        val _foreignKeysAudio: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAudio: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAudio: TableInfo = TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio)
        val _existingAudio: TableInfo = TableInfo.read(connection, "Audio")
        // On a mismatch the result carries false and a message printing the expected and the found
        // table one after the other.
        if (!_infoAudio.equals(_existingAudio)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |Audio(es.raltalix.project.android.data.local.audio.dbo.AudioDbo).
                | Expected:
                |$_infoAudio
                | Found:
                |$_existingAudio
                """.trimMargin())
        }
        // Same check for AudioProgress; progress must read back as REAL, while its other numeric
        // columns are INTEGER.
        val _columnsAudioProgress: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "progress" to TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "insertionTime" to TableInfo.Column("insertionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "title" to TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "subTitle" to TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "streamingUrl" to TableInfo.Column("streamingUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "imageUrl" to TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "categoryId" to TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "sectionType" to TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "audioType" to TableInfo.Column("audioType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "author" to TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "schedule" to TableInfo.Column("schedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "from" to TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "to" to TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "contentUrl" to TableInfo.Column("contentUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "playAsVideo" to TableInfo.Column("playAsVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "duration" to TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAudioProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAudioProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAudioProgress: TableInfo = TableInfo("AudioProgress", _columnsAudioProgress, _foreignKeysAudioProgress, _indicesAudioProgress)
        val _existingAudioProgress: TableInfo = TableInfo.read(connection, "AudioProgress")
        if (!_infoAudioProgress.equals(_existingAudioProgress)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |AudioProgress(es.raltalix.project.android.data.local.audioprogress.dbo.AudioProgressDbo).
                | Expected:
                |$_infoAudioProgress
                | Found:
                |$_existingAudioProgress
                """.trimMargin())
        }
        // AudioCompleted must have exactly these two columns; an extra column in the live table
        // makes the comparison fail.
        val _columnsAudioCompleted: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "title" to TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAudioCompleted: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAudioCompleted: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAudioCompleted: TableInfo = TableInfo("AudioCompleted", _columnsAudioCompleted, _foreignKeysAudioCompleted, _indicesAudioCompleted)
        val _existingAudioCompleted: TableInfo = TableInfo.read(connection, "AudioCompleted")
        if (!_infoAudioCompleted.equals(_existingAudioCompleted)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |AudioCompleted(es.raltalix.project.android.data.local.audiocompleted.dbo.AudioCompletedDbo).
                | Expected:
                |$_infoAudioCompleted
                | Found:
                |$_existingAudioCompleted
                """.trimMargin())
        }
        // Reached only when all three tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
