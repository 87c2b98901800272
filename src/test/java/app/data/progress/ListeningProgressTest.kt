/*
 * Runs the full app and checks stored listening progress and completion through the UI and the
 * playback service's database. The @Before step waits until the player holds an item and the
 * "Reproducir" label shows. tap climbs from the labelled semantics node to the nearest ancestor
 * with a click action and invokes it. The single test first pauses the live stream, then plays a
 * recommended audio already marked completed, and finally plays that audio to its end. It reads
 * the progress table after each step.
 */
package app.data.progress

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.audio5.AudioCompletedRepository
import app.media.ValueMappers.Companion.asDomainValue
import app.navigation2.AppServiceInjector
import app.player.miniplayer.RenneVanPlayAction
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import fetch.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppWiring
import testing.RunningApp

/**
 * The playback service saves the listening position of an on-demand audio when the player
 * stops playing it (the player view model asks it to), and drops the audio's earlier completion.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class ListeningProgressTest {
    @get:Rule
    val app = RunningApp()
    private lateinit var activity: MainAppActivity

    @Before
    fun start() {
        activity = app.started() as MainAppActivity
        AppWiring.settle { player()?.currentMediaItem != null && "Reproducir" in AppWiring.texts(activity) }
    }

    private fun player() = activity.uiMediaManager.getController()
    /**
     * runBlocking reads the database synchronously, so settle conditions can poll it between
     * looper steps.
     */
    private fun progress() = runBlocking { app.service.get().database.getAllAudiosProgress() }

    private fun tap(label: String) {
        var node = AppWiring.nodes(activity).first { AppWiring.textOf(it) == label }
        // A label's own node often has no click action; walking up the parents reaches the
        // clickable container, and throws at the root if none has one.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    @Test
    fun pausingAnAudioSavesWhereItStoppedAndDropsItsCompletionAndHearingItToTheEndCompletesIt() {
        // The stream on air has no numeric id: pausing it saves nothing.
        tap("Reproducir")
        AppWiring.settle { player()?.isPlaying == true && "Pausar" in AppWiring.texts(activity) }
        tap("Pausar")
        AppWiring.settle { player()?.isPlaying == false }
        assertTrue(progress().isEmpty())

        // A recommended audio, heard to the end once before, is played again and paused half way.
        var result: FetchResult<*>? = null
        // recommendedAudios is a flow; first() on an IO coroutine takes its first emission while
        // settle keeps the main looper running.
        CoroutineScope(Dispatchers.IO).launch { result = activity.viewModel.mediaHelper.recommendedAudios().first() }
        AppWiring.settle { result != null }
        @Suppress("UNCHECKED_CAST")
        val audio = ((result as FetchResult.FetchSuccess<*>).data as List<RenneVanDto>).first().asDomainValue()
        // Marks the audio completed before it plays, so the later checks can show that pausing
        // removed that completion.
        runBlocking { app.service.get().insertAudioCompletedUseCase.insert(audio.id, audio.title) }
        runBlocking { RenneVanPlayAction(activity.viewModel, audio).run() }
        AppWiring.settle { player()?.currentMediaItem?.mediaId == audio.id.toString() && player()?.isPlaying == true }
        val duration = player()!!.duration
        player()!!.seekTo(duration / 2)
        AppWiring.settle { player()!!.currentPosition >= duration / 2 && player()!!.isPlaying && "Pausar" in AppWiring.texts(activity) }
        tap("Pausar")
        AppWiring.settle { progress().isNotEmpty() }

        val saved = progress().single()
        assertEquals(audio.id, saved.id)
        assertEquals(audio.title, saved.title)
        assertEquals(duration, saved.duration)
        // The position is saved when the pause is handled, so it lies between the seek target and
        // the end; for a 60000 ms audio it is at least 30000 and under 60000.
        assertTrue(saved.progress >= duration / 2 && saved.progress < duration)
        val db = (app.service.get().generatedComponent() as AppServiceInjector).component.databaseProvider.get()
        AppWiring.settle { runBlocking { AudioCompletedRepository(db.audioCompletedDao()).loadAudioCompleted() }.isEmpty() }
        assertFalse(runBlocking { AudioCompletedRepository(db.audioCompletedDao()).loadAudioCompleted() }.any { it.id == audio.id })

        // Heard to the end: its progress gives way to a completion.
        player()!!.seekTo(duration)
        player()!!.play()
        fun completed() = runBlocking { AudioCompletedRepository(db.audioCompletedDao()).loadAudioCompleted() }.any { it.id == audio.id }
        // Both must hold together: reaching the end deletes the progress row and records the
        // completion, and these may land on different looper steps.
        AppWiring.settle { progress().isEmpty() && completed() }
        assertTrue(progress().isEmpty())
        assertTrue(completed())
    }
}
