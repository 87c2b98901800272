/*
 * Checks the downloaded-media screen's view model against real storage: two audios go into an
 * in-memory Room database, the view model loads them through the download manager, and a removal
 * reported by the media3 download manager deletes one row and raises a notice until it is
 * dismissed. The plain Application in the config keeps the app's own start-up out of the test, so
 * everything the view model uses is built here by hand. Each step waits on the view model's state,
 * since loading and removal finish off the test thread.
 */
package downloadedmedia

import testing.AppWiring
import android.app.Application
import android.net.ConnectivityManager
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.room.Room
import app.audio4.AudioDbo
import app.auto.AnalyticsManager
import app.download.AbsideDownloadManagerImpl
import app.radio.playback.UiMediaManager
import data.DownloadRepository
import downloadedmedia.viewmodel.DownloadedMediaViewModel
import es.raltalix.project.android.data.local.AppRoomDatabase
import kotlinx.coroutines.runBlocking
import modules.DispatcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.SettingsStore
import java.io.File

/** Downloaded content and the notice after deleting one: the view model as branch 5 builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadedMediaTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A new in-memory database per test instance, so each run starts with no audios.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val databaseProvider = StandaloneDatabaseProvider(context)
    /**
     * media3's SimpleCache locks its folder to one instance at a time; the release in close() lets
     * the next test open the same "downloads" folder.
     */
    private val cache = SimpleCache(File(context.cacheDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
    /**
     * Only used as the manager argument of onDownloadRemoved; no download is ever started on it.
     */
    private val downloads = DownloadRepository(context, databaseProvider, cache).downloadManager

    @After
    fun close() {
        // The download manager goes before the cache it was built with, and the database last.
        downloads.release()
        cache.release()
        db.close()
    }

    private fun audio(id: Long, title: String) = AudioDbo(
        title = title, subTitle = "Show", streamingUrl = "http://127.0.0.1/audio/episode-$id.mp3", imageUrl = "/uploads/$id.png",
        categoryId = 7L, audioType = "PODCAST", author = "Host", startDate = "", endDate = "", schedule = "",
        from = 0, to = 1800, contentUrl = "", id = id, playAsVideo = false, sectionType = "",
    )

    @Test
    fun downloadsAreListedAndARemovalIsNoticed() {
        // The inserts finish before the manager and view model exist, so the first load already
        // sees both rows.
        runBlocking {
            db.audioDao().insertAudio(audio(9001L, "Episode 9001"))
            db.audioDao().insertAudio(audio(9002L, "Episode 9002"))
        }
        val manager = AbsideDownloadManagerImpl(context, db.audioDao(), db.audioDao())
        // The player and the analytics are left unanswered: nothing is played here.
        val viewModel = DownloadedMediaViewModel(
            DispatcherModule.provideDispatcher(), AppWiring.unanswered<UiMediaManager>(), manager, AppWiring.unanswered<AnalyticsManager>(),
            context.getSystemService(ConnectivityManager::class.java)!!, SettingsStore(db.audioDao()),
        )
        viewModel.loadContent()
        // Polls until both rows reach the UI state; the assertion after it checks they are the two
        // inserted ids, in any order.
        AppWiring.settle { viewModel.downloadedMediaUiState.value.mediaList.size == 2 }
        assertEquals(setOf(9001L, 9002L), viewModel.downloadedMediaUiState.value.mediaList.map { it.id }.toSet())

        // The download service reports the removal: the row goes and the screen says so until dismissed.
        val request = DownloadRequest.Builder("9001", Uri.parse("http://127.0.0.1/audio/episode-9001.mp3")).build()
        // The request id "9001" is the text form of the first audio's id, and the row check below
        // shows that row is the one deleted. The zeros fill start time, update time, content
        // length, stop reason and failure reason.
        manager.onDownloadRemoved(downloads, Download(request, Download.STATE_REMOVING, 0, 0, 0, 0, 0))
        AppWiring.settle { viewModel.downloadedMediaUiState.value.audioHasBeenRemoved }
        assertTrue(viewModel.downloadedMediaUiState.value.audioHasBeenRemoved)
        assertEquals(listOf(9002L), runBlocking { db.audioDao().getAllDownloadedAudios() }.map { it.id })
        // No wait follows: the dismissal is expected to clear the flag at once.
        viewModel.dismissAudioRemoved()
        assertFalse(viewModel.downloadedMediaUiState.value.audioHasBeenRemoved)
    }
}
