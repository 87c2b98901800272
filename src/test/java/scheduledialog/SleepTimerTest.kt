package scheduledialog

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.alarm.EventTrackerImpl
import app.preferences.PreferencesManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule.ScheduleViewModel
import testing.AppWiring
import kotlin.math.cos
import kotlin.math.sin

/** The sleep timer: picking a time in the dialog sets the alarm that stops playback (branch 35). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepTimerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pickedTimeSetsTheStopAlarm() {
        val scheduled = mutableListOf<String>()
        val viewModel = ScheduleViewModel(EventTrackerImpl(context), PreferencesManagerImpl(context))
        val before = System.currentTimeMillis()
        ScheduleTimeAction(viewModel) { scheduled += it }("5:30")

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val delay = alarm.triggerAtTime - before
        assertTrue("alarm in ${delay} ms", delay in 330_000L..340_000L)
        assertEquals("es.raltalix.project.android.alarm.AlarmReceiver", shadowOf(alarm.operation).savedIntent.component!!.className)
        assertTrue(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("alarm_enabled", false))
        assertEquals(listOf("5:30"), scheduled)
    }

    /** A drag round the dial from 8 to 10 o'clock (across 9 o'clock, where the angle wraps) turns it on by 60 minutes. */
    @Test
    fun dragAcrossNineOClockTurnsTheDialOn() {
        assertEquals(listOf("60:00"), dragDialAndAccept((150..210 step 10).toList(), "60:00"))
    }

    /** Turned back past its start the dial stays at zero, so the way forward again counts from there. */
    @Test
    fun dialTurnedBackStopsAtZero() {
        assertEquals(listOf("30:00"), dragDialAndAccept((210 downTo 180 step 10) + (190..210 step 10), "30:00"))
    }

    /** Drags round the dial through [angles] (degrees, clockwise from 3 o'clock), waits for [shown] and accepts. */
    private fun dragDialAndAccept(angles: List<Int>, shown: String): List<String> {
        val scheduled = mutableListOf<String>()
        val viewModel = ScheduleViewModel(EventTrackerImpl(context), PreferencesManagerImpl(context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AcceptDialogContent({}, viewModel) { scheduled += it } }
        AppWiring.settle { "Aceptar" in AppWiring.texts(activity) }
        // The dial (24dp) sits 8dp under the description.
        val dp = activity.resources.displayMetrics.density
        val above = AppWiring.nodes(activity).first { AppWiring.textOf(it) == "Desliza para empezar a escuchar la radio" }.boundsInWindow
        val cx = activity.window.decorView.width / 2f
        val cy = above.bottom + 20 * dp
        val down = SystemClock.uptimeMillis()
        var time = down
        fun touch(action: Int, degrees: Int, radius: Float) {
            val a = Math.toRadians(degrees.toDouble())
            val event = MotionEvent.obtain(down, time, action, cx + radius * dp * cos(a).toFloat(), cy + radius * dp * sin(a).toFloat(), 0)
            time += 16
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, angles.first(), 10f)
        for (degrees in angles) touch(MotionEvent.ACTION_MOVE, degrees, 40f)
        touch(MotionEvent.ACTION_UP, angles.last(), 40f)
        AppWiring.settle { shown in AppWiring.texts(activity) }
        AppWiring.tap(activity, "Aceptar")
        return scheduled
    }
}
