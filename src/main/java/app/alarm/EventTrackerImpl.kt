package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.time.ZoneId

/**
 * Sets the alarm with the system AlarmManager; when it goes off, the manifest's AlarmReceiver
 * runs. One alarm at a time: a new one replaces the last.
 */
class EventTrackerImpl(private val context: Context) : EventTracker {

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingIntent(): PendingIntent =
        PendingIntent.getBroadcast(
            context, 0, Intent().setClassName(context, "es.raltalix.project.android.alarm.AlarmReceiver"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    override fun addAlarm(item: AlarmItem) {
        val triggerAt = item.time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent())
    }

    override fun cancel() {
        alarmManager.cancel(pendingIntent())
    }
}
