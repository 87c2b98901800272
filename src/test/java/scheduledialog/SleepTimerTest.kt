package scheduledialog

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.alarm.EventTrackerImpl
import app.preferences.PreferencesManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schedule.ScheduleViewModel

/** The sleep timer (J27): picking a time in the dialog sets the alarm that stops playback (branch 35). */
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
}
