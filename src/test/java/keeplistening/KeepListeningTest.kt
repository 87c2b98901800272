/*
 * Checks that the keep-listening view model lists only unfinished audios, newest save first. Rows
 * go into a fresh in-memory Room database, and the view model is built over repositories that read
 * that table's DAO. The test then waits for its uiState before comparing ids.
 */
package keeplistening

import testing.AppWiring
import android.app.Application
import androidx.room.Room
import app.audio.model.AudioProgressDbo
import app.data.progress.AudioProgressRepository
import app.radio.playback.UiMediaManager
import app.state.AudioDataSource
import es.raltalix.project.android.data.local.AppRoomDatabase
import keeplistening.viewmodel.KeepListeningViewModel
import kotlinx.coroutines.runBlocking
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.StorageRepository

/** Keep listening: the view model as the view-model component builds it (branch 16), over the progress table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeepListeningTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own empty in-memory
     * database, which close() releases afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Only the id, position, save time and duration vary. The second argument is the position and
     * the last is the duration, so row 3, at 60_000 of 60_000, has reached its end.
     */
    private fun progress(id: Long, position: Float, savedAt: Long, duration: Long) = AudioProgressDbo(
        id, position, savedAt, "Episode $id", "Show", "http://127.0.0.1/audio/episode-$id.mp3", "/uploads/$id.png",
        7L, "podcast", "AUDIO", "Host", "", 0, 0, "", false, duration,
    )

    @Test
    fun unfinishedAudiosAreListedMostRecentFirst() {
        runBlocking {
            val dao = db.audioProgressDao()
            dao.insert(progress(1L, 10_000f, 1_000L, 120_000L))
            dao.insert(progress(2L, 5_000f, 3_000L, 60_000L))
            // Played to its end: not offered again.
            dao.insert(progress(3L, 60_000f, 2_000L, 60_000L))
        }
        // The list doesn't play here: the player is left unanswered.
        val player = AppWiring.unanswered<UiMediaManager>()
        val viewModel = KeepListeningViewModel(
            player,
            AudioDataSource(StorageRepository(AudioProgressRepository(db.audioProgressDao()), DispatcherModule.provideDispatcher())),
            DispatcherModule.provideDispatcher(),
        )
        AppWiring.settle { viewModel.uiState.value.audios.isNotEmpty() }
        // Row 2 (saved at 3_000) must come before row 1 (saved at 1_000), and row 3 must be
        // absent.
        assertEquals(listOf(2L, 1L), viewModel.uiState.value.audios.map { it.audio.id })
    }
}
