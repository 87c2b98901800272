/*
 * Room schema migrations that move the audio database from version 3 to 11, one version per step.
 * Each private Migration subclass runs raw SQLite statements in migrate(), and the public vals
 * expose one instance per step so they can be handed to Room. Room runs the steps in version
 * order: a database at version 8 runs 8→9, 9→10 and then 10→11. The steps add columns to the Audio
 * and AudioProgress tables and create the AudioProgress and AudioCompleted tables.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AudioMigrations {

    val MIGRATION_3_4: Migration = Migration3To4()
    val MIGRATION_4_5: Migration = Migration4To5()
    val MIGRATION_5_6: Migration = Migration5To6()
    val MIGRATION_6_7: Migration = Migration6To7()
    val MIGRATION_7_8: Migration = Migration7To8()
    val MIGRATION_8_9: Migration = Migration8To9()

    val MIGRATION_9_10: Migration = Migration9To10()

    val MIGRATION_10_11: Migration = Migration10To11()

    /**
     * SQLite only lets ADD COLUMN use NOT NULL when a DEFAULT is given, so existing Audio rows get
     * an empty contentUrl.
     */
    private class Migration3To4 : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL("ALTER TABLE Audio ADD COLUMN 'contentUrl' TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Creates AudioProgress with only id, progress and insertionTime. It starts empty, and the 6→7
     * and 7→8 steps widen it later.
     */
    private class Migration4To5 : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL(
                "CREATE TABLE 'AudioProgress' ( \n" +
                        "                'id' INTEGER PRIMARY KEY NOT NULL, \n" +
                        "                 'progress' REAL NOT NULL,\n" +
                        "                 'insertionTime' INTEGER NOT NULL \n" +
                        "                )"
            )
        }
    }

    /**
     * The flag is stored as an INTEGER, so rows that already exist read as 0.
     */
    private class Migration5To6 : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Audio ADD COLUMN 'playAsVideo' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * SQLite's ADD COLUMN adds one column per statement, so the 13 new AudioProgress columns each
     * take their own execSQL call. The columns 'from' and 'to' are quoted because both words are
     * SQL keywords.
     */
    private class Migration6To7 : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'title' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'subTitle' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'streamingUrl' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'imageUrl' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'categoryId' INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'sectionType' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'audioType' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'author' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'schedule' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'from' INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'to' INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'contentUrl' TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'playAsVideo' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Progress rows saved before this step read a duration of 0.
     */
    private class Migration7To8 : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL("ALTER TABLE AudioProgress ADD COLUMN 'duration' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * AudioCompleted holds only an id and a title, and it starts with no rows.
     */
    private class Migration8To9 : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL(
                "CREATE TABLE 'AudioCompleted' ( \n" +
                        "                'id' INTEGER PRIMARY KEY NOT NULL, \n" +
                        "                 'title' TEXT NOT NULL \n" +
                        "                )"
            )
        }
    }

    /**
     * Audio rows that already exist get categoryId 0, the same default AudioProgress.categoryId
     * got in 6→7.
     */
    private class Migration9To10 : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL("ALTER TABLE Audio ADD COLUMN 'categoryId' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Audio rows that already exist get an empty sectionType, the same default
     * AudioProgress.sectionType got in 6→7.
     */
    private class Migration10To11 : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // language=SQLite
            db.execSQL("ALTER TABLE Audio ADD COLUMN 'sectionType' TEXT NOT NULL DEFAULT ''")
        }
    }
}
