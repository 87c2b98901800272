package app.database3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import dbwrapper.DatabaseWrapper
import java.io.Closeable
import java.io.File

/**
 * Interface for SQLiteOpenHelper. This represents an easy database management facility which
 * handles database creation, version management, and access to a database.
 */
interface SupportSQLiteOpenHelper : Closeable {

    /**
     * Values are stored as given, with no checks. The name may be null, so readers of this
     * configuration must handle a nameless database.
     */
    class Configuration2
    /**
     * Creates a configuration with the given values.
     *
     * @param context       to use to open or create the database.
     * @param name          of the database.
     * @param callback      to manage the database.
     * @param useNoBackup   whether the database file should be kept out of backups.
     */
    (
        /**
         * @return context to use to open or create database.
         */
        @JvmField val context: Context,

        /**
         * @return name of the database.
         */
        @JvmField val name: String?,

        @JvmField val callback: Callback,

        /**
         * @return true if the database file should be kept out of backups.
         */
        @JvmField val useNoBackup: Boolean
    )

    /**
     * An interface to construct a [SupportSQLiteOpenHelper] instance.
     */
    interface Factory {
        /**
         * Create a [SupportSQLiteOpenHelper] object to access database.
         */
        fun create(configuration: Configuration2): SupportSQLiteOpenHelper
    }

    /**
     * Return the name of the SQLite database being opened.
     */
    val databaseName: String?


    /**
     * Create and/or open a database that will be used for reading and writing.
     */
    val writableDatabase: SupportSQLiteDatabase

    /**
     * Sets whether write ahead logging should be enabled on the database.
     */
    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    /**
     * A callback class to manage creation, upgrade and downgrade of the database.
     */
    /**
     * Constructs a new Callback.
     *
     * @param version The version of the database layout.
     */
    abstract class Callback(@JvmField public val version: Int) {

        /**
         * Configures the database. Does nothing by default.
         *
         * @param db The database.
         */
        open fun onConfigure(db: DatabaseWrapper) {}

        /**
         * Called when the database is created.
         *
         * @param db The database.
         */
        abstract fun onCreate(db: DatabaseWrapper)

        /**
         * Called when the database needs to be upgraded.
         *
         * @param db         The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        abstract fun onUpgrade(db: DatabaseWrapper, oldVersion: Int, newVersion: Int)

        /**
         * Called when the database needs to be downgraded.
         *
         * @param db The database.
         */
        abstract fun onDowngrade(db: DatabaseWrapper)

        /**
         * Called when the database has been opened.
         *
         * @param db The database.
         */
        abstract fun onOpen(db: DatabaseWrapper, oldVersion: Int, newVersion: Int)

        // @JvmStatic lets Java callers write Callback.deleteDatabase without going through the
        // companion.
        companion object {

            /**
             * Deletes the database file, unless the name is ":memory:" or blank.
             * Errors while deleting are ignored.
             *
             * @param databaseFile The database file path.
             */
            @JvmStatic
            fun deleteDatabase(databaseFile: String) {
                // ":memory:" names an in-memory database that has no file, so there is nothing to
                // delete. The match ignores case, so ":MEMORY:" is skipped too.
                if (databaseFile.equals(":memory:", ignoreCase = true)) {
                    return
                }

                // Characters at or below the space character are stripped from both ends, which
                // covers tabs, newlines and control codes. A name made only of these counts as
                // blank and nothing is deleted.
                val trimmedFile = databaseFile.trim { it <= ' ' }
                if (trimmedFile.isEmpty()) {
                    return
                }

                // Any exception from the deletion is swallowed, so this method never throws. A
                // missing file and a failed delete look the same to the caller.
                try {
                    // SQLiteDatabase.deleteDatabase also removes the journal and write-ahead log
                    // files stored next to the database file.
                    SQLiteDatabase.deleteDatabase(File(databaseFile))
                } catch (ignored: Exception) {
                }

            }
        }
    }
}
