/*
 * Checks the download-check use case D7_2 against a real Room database. One Audio row with id 41
 * is inserted through the DAO, and D7_2 is built over that DAO. The test then collects the use
 * case's flow for a stored id and for an absent id.
 */
package app.episode

import android.app.Application
import androidx.room.Room
import app.audio4.AudioDbo
import com.google.android.gms.internal.ads.D7_2
import es.raltalix.project.android.data.local.AppRoomDatabase
import fetch.FetchResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The episode detail's download check: the use case D7_2 over the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioDownloadedCheckTest {

    /**
     * This database is a named file, not an in-memory one, and it is closed after each test.
     */
    private val database: AppRoomDatabase =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java, "AbsideDatabase.db").build()

    @After
    fun close() = database.close()

    @Test
    fun downloadedAudioIsFoundAndAnOtherIsNot() = runBlocking {
        val dao = database.audioDao()
        // Only the first argument, id 41, matters to the check. The other values just fill the
        // row.
        dao.insertAudio(
            AudioDbo(
                41L, "Episode 41", "Show", "file:///episode-41.mp3", "/uploads/41.jpg", 7L, "Podcast", "Host",
                "", "", "", 0, 0, "/episode-41", false, "program",
            ),
        )
        val useCase = D7_2(dao)

        // Each collection emits exactly one result, read from the Audio table.
        assertEquals(listOf(FetchResult.FetchSuccess(true)), useCase.a(episodeId = 41L).toList())
        // Id 42 has no row, so the single emitted result is expected to be FetchSuccess(false),
        // not an error.
        assertEquals(listOf(FetchResult.FetchSuccess(false)), useCase.a(episodeId = 42L).toList())
    }
}
