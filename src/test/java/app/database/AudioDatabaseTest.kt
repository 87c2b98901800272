/*
 * Exercises the app's Room database on Robolectric. One test writes and deletes progress and
 * completion rows through DAOs, repositories and use cases, then reads them back. The other builds
 * a version 3 file by hand and lets Room run the registered migrations up to version 11. Both go
 * through open, which builds the database under the app's file name with migrations 3 to 11
 * registered and keeps the instance so the @After step can close it.
 */
package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.audio.db.AudioCompletedDbo
import app.audio.model.AudioProgressDbo
import app.audio5.AudioCompletedRepository
import app.audio5.DeleteAudioCompletedUseCase
import app.audio5.InsertAudioCompletedUseCase
import app.data.progress.AudioProgressRepository
import app.data.progress.DeleteAudioProgressUseCase
import app.data.progress.RadioProgress
import app.data.saved.RadioSaved
import app.database.migrations.AudioMigrations
import es.raltalix.project.android.data.local.AppRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local database: listening progress and completion, and the migrations to version 11. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioDatabaseTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that close does nothing when a test fails before open was called.
     */
    private var database: AppRoomDatabase? = null

    /** Opened as the app component opens it (binding 13), with every migration the tree holds. */
    private fun open(): AppRoomDatabase =
        Room.databaseBuilder(context.applicationContext, AppRoomDatabase::class.java, "AbsideDatabase.db")
            .addMigrations(
                AudioMigrations.MIGRATION_3_4, AudioMigrations.MIGRATION_4_5, AudioMigrations.MIGRATION_5_6,
                AudioMigrations.MIGRATION_6_7, AudioMigrations.MIGRATION_7_8, AudioMigrations.MIGRATION_8_9,
                AudioMigrations.MIGRATION_9_10, AudioMigrations.MIGRATION_10_11,
            )
            .build().also { database = it }

    @After
    fun close() {
        database?.close()
    }

    /**
     * Builds a progress row whose id fills the title and URLs; position, time and duration come
     * from the caller, and the other fields are fixed.
     */
    private fun progress(id: Long, position: Float, time: Long, duration: Long) = AudioProgressDbo(
        id, position, time, "Episode $id", "Show", "https://stream.radio.example/$id.mp3", "https://images.example/$id.jpg",
        7L, "podcast", "AUDIO", "Host", "", 0, 0, "", false, duration,
    )

    @Test
    fun savesProgressAndCompletionAndReadsThemBack() = runBlocking {
        val db = open()
        val progressRepository = AudioProgressRepository(db.audioProgressDao())
        val completedRepository = AudioCompletedRepository(db.audioCompletedDao())

        // The service saves the position of two audios; a later save of the same audio replaces the row.
        progressRepository.dao.insert(progress(1L, 10_000f, 1_000L, 120_000L))
        progressRepository.dao.insert(progress(2L, 5_000f, 2_000L, 60_000L))
        // Same id 1 as the first insert: the row is replaced, so loadProgress still returns two
        // entries, with audio 1 now at 30000 instead of 10000.
        progressRepository.dao.insert(progress(1L, 30_000f, 3_000L, 120_000L))
        // loadProgress maps each row to its id, position and duration; the expected list fixes
        // both that mapping and the order 1, 2.
        assertEquals(
            listOf(RadioProgress(1L, 30_000f, 120_000L), RadioProgress(2L, 5_000f, 60_000L)),
            progressRepository.loadProgress(),
        )
        assertEquals(30_000f, db.audioProgressDao().getAudioProgress(1L)!!.progress)

        // Audio 1 plays to the end: its progress row goes and it is recorded as completed.
        DeleteAudioProgressUseCase(db.audioProgressDao()).deleteAudioProgress(1L)
        InsertAudioCompletedUseCase(db.audioCompletedDao()).insert(1L, "Episode 1")
        assertNull(db.audioProgressDao().getAudioProgress(1L))
        assertEquals(listOf(RadioProgress(2L, 5_000f, 60_000L)), progressRepository.loadProgress())
        assertEquals(listOf(RadioSaved(1L, "Episode 1")), completedRepository.loadAudioCompleted())

        // Played again: the completion is removed when new progress is saved.
        DeleteAudioCompletedUseCase(db.audioCompletedDao())(1L)
        assertEquals(emptyList<RadioSaved>(), completedRepository.loadAudioCompleted())
    }

    @Test
    fun migratesVersion3DatabaseTo11KeepingDownloads() = runBlocking {
        // A version 3 database as an old install left it: only the Audio table, without the later columns.
        val file = context.getDatabasePath("AbsideDatabase.db")
        // The databases directory may not exist yet in a fresh sandbox, and the raw SQLite file
        // must sit at the same path that open uses.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL(
                "CREATE TABLE `Audio` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, " +
                    "`streamingUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `audioType` TEXT NOT NULL, " +
                    "`author` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, " +
                    "`schedule` TEXT NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            )
            // Twelve values in column order; the last two fill from and to, which are checked as
            // 480 and 540 after migration.
            execSQL(
                "INSERT INTO `Audio` VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any>(42L, "Morning show", "Monday", "https://stream.radio.example/42.mp3",
                    "https://images.example/42.jpg", "AUDIO", "Host", "2024-01-01", "2024-01-01", "08:00", 480, 540),
            )
            // Setting user_version to 3 is what makes Room treat the file as version 3 and start
            // the chain at MIGRATION_3_4.
            version = 3
            close()
        }

        // Room opens the file lazily, so the migrations run on the first DAO call below rather
        // than here.
        val db = open()
        val audios = db.audioDao().getAllDownloadedAudios()
        assertEquals(1, audios.size)
        val audio = audios[0]
        assertEquals(42L, audio.id)
        assertEquals("Morning show", audio.title)
        assertEquals(480, audio.from)
        assertEquals(540, audio.to)
        // Columns the migrations added take their defaults.
        assertEquals("", audio.contentUrl)
        assertFalse(audio.playAsVideo)
        assertEquals(0L, audio.categoryId)
        assertEquals("", audio.sectionType)
        // The tables added on the way are there and usable.
        assertEquals(emptyList<RadioProgress>(), AudioProgressRepository(db.audioProgressDao()).loadProgress())
        // The completed table exists only through the migrations, so this write and the read after
        // it fail if one of them did not create it.
        db.audioCompletedDao().resolve(AudioCompletedDbo(42L, "Morning show"))
        assertEquals(listOf(RadioSaved(42L, "Morning show")), AudioCompletedRepository(db.audioCompletedDao()).loadAudioCompleted())
        // Reads the user_version the last migration left on the file.
        assertEquals(11, db.openHelper.readableDatabase.version)
    }
}
