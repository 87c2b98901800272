/*
 * Runs a download end to end: an AbsideDownloadManagerImpl listens to the media3 DownloadManager
 * that DownloadRepository builds over a SimpleCache, and it writes to an in-memory Room database.
 * Enqueuing a MediaItem starts the download service. The test reads that service intent's
 * DownloadRequest and feeds it to the media3 manager itself. The manager's listener callbacks then
 * save or delete the Audio row and report through the notifier, whose messages the test waits on.
 * Fields start in declaration order, and close() releases the media3 manager before the cache it
 * reads from.
 */
package app.download

import testing.AppWiring
import android.app.Application
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.room.Room
import backend.BackendServer
import data.DownloadRepository
import es.raltalix.project.android.data.local.AppRoomDatabase
import es.raltalix.project.android.player.download.AbsideDownloadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Downloading and deleting an episode: the download manager the app component builds (binding 12),
 * listening to the media3 DownloadManager the download service runs (as the service injector joins them),
 * fetching the episode from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    /**
     * Both DAO arguments are the same audioDao(), so every write and read in the test goes to the
     * one in-memory database.
     */
    private val manager = AbsideDownloadManagerImpl(context, db.audioDao(), db.audioDao())
    private val databaseProvider = StandaloneDatabaseProvider(context)

    init {
        // This init block sits between the property initializers, so AppWiring.online() runs after
        // the database and manager exist but before the cache, the download manager and the server
        // are created.
        AppWiring.online()
    }

    /**
     * A SimpleCache folder can be open in only one instance at a time, so the release() in close()
     * is what lets the next test open "downloads" again.
     */
    private val cache = SimpleCache(File(context.cacheDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
    private val downloads = DownloadRepository(context, databaseProvider, cache).downloadManager
    private val messages = mutableListOf<String>()
    /**
     * The returned port goes into the episode URI, so the download fetches from this server, and
     * close() stops the same port.
     */
    private val port = BackendServer.start(0)

    @After
    fun close() {
        downloads.release()
        cache.release()
        db.close()
        BackendServer.stop(port)
    }

    @Test
    fun episodeIsSavedWhenDownloadedAndDeletedWhenRemoved() = runBlocking {
        // The listener is added before resumeDownloads and addDownload so it receives every state
        // change of the download.
        downloads.addListener(manager)
        // The download service resumes its manager's downloads when it starts.
        downloads.resumeDownloads()
        // The three notifier callbacks record each message with a kind prefix, for example "info
        // 9001", which the settle conditions and the last assertion match.
        manager.pause(object : DownloadNotifier {
            override fun showInfo(str: String) { messages += "info $str" }
            override fun showMessage(str: String) { messages += "message $str" }
            override fun showWarning(str: String) { messages += "warning $str" }
        })
        // The saved row is expected to carry these extras: "AudioType" becomes audioType and
        // "Duration" 1800 becomes the field to.
        val extras = Bundle().apply { putLong("CategoryId", 5L); putString("AudioType", "PODCAST"); putInt("Duration", 1800) }
        // The media id "9001" is used three ways: as the download id given to removeDownload, as
        // the saved row's id 9001L, and as the suffix of every notifier message.
        manager.enqueue(
            MediaItem.Builder().setMediaId("9001").setUri("http://127.0.0.1:$port/audio/episode-9001.mp3")
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Episode 9001").setArtist("Show").setExtras(extras).build())
                .build(),
        )
        // The request goes to the download service, which hands it to its DownloadManager.
        val intent = shadowOf(context).nextStartedService
        assertEquals(AbsideDownloadService::class.java.name, intent.component!!.className)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, intent.action)
        @Suppress("DEPRECATION")
        val request = intent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        // Adding the request to the media3 manager is what starts the real fetch from the backend.
        downloads.addDownload(request)

        AppWiring.settle { "info 9001" in messages }
        assertTrue(manager.isActive())
        // single() fails unless exactly one downloaded audio was saved.
        val saved = db.audioDao().getAllDownloadedAudios().single()
        assertEquals(9001L, saved.id)
        assertEquals("Episode 9001", saved.title)
        assertEquals("PODCAST", saved.audioType)
        assertEquals(1800, saved.to)

        // Removal goes through the media3 manager by download id, and the listener then deletes
        // the row and sends "message 9001".
        downloads.removeDownload("9001")
        AppWiring.settle { "message 9001" in messages }
        assertEquals(emptyList<Any>(), db.audioDao().getAllDownloadedAudios())

        // A failed download only warns, and keeps counting as waiting.
        manager.onDownloadChanged(downloads, Download(request, Download.STATE_QUEUED, 0, 0, 0, 0, 0), null)
        // These Download objects are built by hand and passed straight to the listener: first
        // QUEUED, then FAILED with a nonzero failure reason in the last argument.
        manager.onDownloadChanged(downloads, Download(request, Download.STATE_FAILED, 0, 0, 0, 0, 1), null)
        assertEquals("warning 9001", messages.last())
        assertFalse(manager.isActive())
    }
}
