/*
 * Checks that choosing a program from the guide hands the player a one-item queue. The view model
 * is built over a ProgrammingRepository fed by the rule backend's Retrofit client and over a proxy
 * UiMediaManager. That proxy appends every list passed to updateQueue, answers sessionId with an
 * empty string and returns null for any other call. The test waits for the first load, switches
 * the day, toggles the program's play and inspects the recorded queue.
 */
package programming

import androidx.media3.common.MediaItem
import app.collections.ConversionUtils
import app.navigation2.InjectedApplication
import app.programming2.ProgrammingDataSource
import app.programming2.ProgrammingRepository
import app.radio.playback.UiMediaManager
import com.google.android.gms.internal.ads.Eg_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import programming.viewmodel.ProgrammingViewModel
import requests.RequestRepository
import testing.AppWiring
import testing.ViewModelBackend
import java.lang.reflect.Proxy

/** A program tapped in the guide becomes the player's queue (the view model as branch 29 builds it). */
@RunWith(RobolectricTestRunner::class)
class PlayProgramTest {

    @get:Rule
    val backend = ViewModelBackend()
    /**
     * A getter, so the port is read from the rule each time the expected URLs are built.
     */
    private val port get() = backend.port

    /** A player with no session that keeps the queues it is handed. */
    private fun recordingPlayer(queues: MutableList<List<MediaItem>>) =
        Proxy.newProxyInstance(UiMediaManager::class.java.classLoader, arrayOf(UiMediaManager::class.java)) { _, method, args ->
            when (method.name) {
                "sessionId" -> ""
                "updateQueue" -> { @Suppress("UNCHECKED_CAST") queues += args[0] as List<MediaItem>; null }
                else -> null
            }
        } as UiMediaManager

    @Test
    fun aTappedProgramIsQueuedWithItsStream() {
        val queues = mutableListOf<List<MediaItem>>()
        val repository = ProgrammingRepository(
            backend.retrofit.create(ProgrammingDataSource::class.java), RuntimeEnvironment.getApplication() as InjectedApplication,
        )
        val viewModel = ProgrammingViewModel(
            recordingPlayer(queues), Eg_2(RequestRepository(repository, backend.dispatcher), 8), backend.dispatcher,
        )
        // The guide first loads today's programs; then the test picks Monday's.
        AppWiring.settle { viewModel._uiState.value.programs.isNotEmpty() }
        viewModel.fetchProgrammingByDay(ConversionUtils.dayOfWeekName(0))
        // The wait is on a named program rather than on a non-empty list, because the first day's
        // programs already fill the list.
        AppWiring.settle { viewModel._uiState.value.programs.any { it.title == "Wake Up Show" } }
        val state = viewModel._uiState.value
        val program = state.programs.first { it.title == "Wake Up Show" }

        // The state snapshot read above is passed along with the program.
        viewModel.onSchedulePlayToggle(program, false, state)
        AppWiring.settle { queues.isNotEmpty() }

        // Calling single() twice fails unless exactly one queue was recorded and it holds exactly
        // one item.
        val item = queues.single().single()
        assertEquals("Wake Up Show", item.mediaMetadata.title)
        // The program's .m3u playlist is resolved to the stream it names.
        assertEquals("http://127.0.0.1:$port/live/demo-radio.mp3.m3u", program.trackUrl)
        assertEquals("http://127.0.0.1:$port/audio/live-demo-radio.mp3", item.localConfiguration?.uri.toString())
        // Bundle.getInt gives 0 when the key is missing, so this also shows that the start time
        // was set.
        assertEquals(360, item.mediaMetadata.extras?.getInt("StartTime"))
    }
}
