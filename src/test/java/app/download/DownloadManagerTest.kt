package app.download

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.room.Room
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

/** Downloading and deleting an episode (J60, J61): the download manager the app component builds (binding 12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val manager = AbsideDownloadManagerImpl(context, db.audioDao(), db.audioDao())
    private val messages = mutableListOf<String>()

    @After
    fun close() = db.close()

    private fun download(state: Int) =
        Download(DownloadRequest.Builder("77", Uri.parse("http://127.0.0.1/audio/77.mp3")).build(), state, 0, 0, 0, 0, 0)

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun queuedDownloadIsSavedWhenCompleteAndDeletedWhenRemoved() = runBlocking {
        manager.pause(object : DownloadNotifier {
            override fun showInfo(str: String) { messages += "info $str" }
            override fun showMessage(str: String) { messages += "message $str" }
            override fun showWarning(str: String) { messages += "warning $str" }
        })
        val extras = Bundle().apply { putLong("CategoryId", 5L); putString("AudioType", "PODCAST"); putInt("Duration", 1800) }
        manager.enqueue(
            MediaItem.Builder().setMediaId("77").setUri("http://127.0.0.1/audio/77.mp3")
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Episode 77").setArtist("Show").setExtras(extras).build())
                .build(),
        )
        // The request goes to the download service, keyed by the media id.
        val intent = shadowOf(context).nextStartedService
        assertEquals(AbsideDownloadService::class.java.name, intent.component!!.className)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, intent.action)

        manager.onDownloadChanged(org.mockito.Mockito.mock(androidx.media3.exoplayer.offline.DownloadManager::class.java), download(Download.STATE_QUEUED), null)
        assertFalse(manager.isActive())
        // A failure only warns; the download still counts as waiting.
        manager.onDownloadChanged(org.mockito.Mockito.mock(androidx.media3.exoplayer.offline.DownloadManager::class.java), download(Download.STATE_FAILED), null)
        assertEquals(listOf("warning 77"), messages)
        assertFalse(manager.isActive())

        manager.onDownloadChanged(org.mockito.Mockito.mock(androidx.media3.exoplayer.offline.DownloadManager::class.java), download(Download.STATE_COMPLETED), null)
        assertTrue(manager.isActive())
        waitFor { "info 77" in messages }
        val saved = db.audioDao().getAllDownloadedAudios().single()
        assertEquals(77L, saved.id)
        assertEquals("Episode 77", saved.title)
        assertEquals("PODCAST", saved.audioType)
        assertEquals(1800, saved.to)

        manager.onDownloadRemoved(org.mockito.Mockito.mock(androidx.media3.exoplayer.offline.DownloadManager::class.java), download(Download.STATE_REMOVING))
        waitFor { "message 77" in messages }
        assertEquals(emptyList<Any>(), db.audioDao().getAllDownloadedAudios())
    }
}
