package app.delay

import android.os.Looper
import android.os.SystemClock
import es.raltalix.project.android.MainAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testing.AppWiring
import testing.RunningApp
import java.time.Duration

/** "Listen delayed" as a user meets it: the full player's delay dialog, its picker, OK and cancel. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1400dp")
class DelayDialogTest {
    @get:Rule
    val app = RunningApp()
    private lateinit var activity: MainAppActivity

    private fun player() = activity.uiMediaManager.getController()!!
    private fun texts() = AppWiring.texts(activity)

    /** The row of the picker's column of [unit] that stands in the middle of the column (the picked one). */
    private fun picked(unit: String) = AppWiring.nodes(activity).filter { AppWiring.textOf(it)?.endsWith(" $unit") == true }
        .firstOrNull { it.parent!!.boundsInRoot.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }?.let(AppWiring::textOf)

    /** Taps [text], then waits (the clock going on only as long as it must) until [then] holds. */
    private fun tap(text: String, then: () -> Boolean) {
        AppWiring.tap(activity, text)
        app.settle(then)
    }

    /** Swipes the column holding [text] by [rows] until [row] stands in its middle, and lets the swipe settle there. */
    private fun swipe(text: String, rows: Int, row: String) {
        AppWiring.scroll(activity, text, rows)
        app.settle { picked(row.substringAfter(' ')) == row }
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); AppWiring.settle { true } }
    }

    @Test
    fun aPickedDelayPutsTheLiveRadioBehindAndZeroCancelsIt() {
        // Frames only as the clock goes on: the buffering indicator's endless animation would run the clock on.
        ShadowChoreographer.setPaused(true)
        activity = app.started() as MainAppActivity
        app.pastLaunch(activity)
        app.settle { player().currentMediaItem != null && "Reproducir" in texts() }
        AppWiring.tap(activity, "Reproducir")
        app.settle { player().isPlaying && player().currentPosition > 5_000 }

        tap("Escuchar en diferido") { picked("Minutos") != null }
        assertEquals(listOf("0 Horas", "0 Minutos"), listOf(picked("Horas"), picked("Minutos")))
        swipe("0 Minutos", 1, "1 Minutos")
        // One minute behind: the radio stops for a minute, then plays on from where it stopped.
        val stoppedAt = SystemClock.uptimeMillis()
        tap("OK") { !player().playWhenReady }
        val stopped = player().currentPosition
        app.settle { "OK" !in texts() }
        assertTrue(texts().toString(), "Estás escuchando la radio en diferido" in texts())
        while (SystemClock.uptimeMillis() < stoppedAt + 55_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        assertFalse(player().playWhenReady)
        app.settle { player().isPlaying }
        assertTrue(player().isPlaying && SystemClock.uptimeMillis() >= stoppedAt + 60_000)
        assertTrue("${player().currentPosition} ms, stopped at $stopped", player().currentPosition in stopped until stopped + 30_000)

        // The dialog shows the picked delay again; zero cancels it.
        tap("Estás escuchando la radio en diferido") { "Cancelar diferido" in texts() }
        assertEquals(listOf("0 Horas", "1 Minutos"), listOf(picked("Horas"), picked("Minutos")))
        swipe("1 Minutos", -1, "0 Minutos")
        tap("OK") { "Escuchar en diferido" in texts() }
        assertTrue(texts().toString(), "Escuchar en diferido" in texts() && "Estás escuchando la radio en diferido" !in texts())
    }
}
