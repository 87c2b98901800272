package es.raltalix.project.android.data.local

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.audio3.AudioSourceBase
import app.audio5.AudioCompletedDataSource
import app.audioprogress.db.AudioProgressDao

/**
 * The app's Room database (schema version 11, see AudioDatabaseDelegate): downloaded audios,
 * listening progress and completed audios. AppRoomDatabase_Impl implements it.
 */
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun audioDao(): AudioSourceBase

    abstract fun audioProgressDao(): AudioProgressDao

    abstract fun audioCompletedDao(): AudioCompletedDataSource

    /** Lets the open delegate start change tracking on a newly opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        performClear(false, "Audio", "AudioProgress", "AudioCompleted")
    }
}
