/*
 * Function object that turns a time string into an alarm set that far from now, enables alarms in
 * preferences, and then reports the original string onward.
 */
package scheduledialog

import app.alarm.AlarmItem
import app.collections.ConversionUtils
import schedule.ScheduleViewModel
import java.time.LocalDateTime

class ScheduleTimeAction(
    private val viewModel: ScheduleViewModel,
    private val onScheduled: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(scheduleTime: String) {
        // The first part is added as minutes, the second as seconds from now.
        val parts = ConversionUtils.parseTimeParts(scheduleTime)
        // Each part is cast to Number, so a non-numeric part throws ClassCastException; for parts
        // 5 and 30 the alarm falls 5 minutes 30 seconds after the current local time.
        val scheduleDateTime =
            LocalDateTime.now()
                .plusMinutes((parts[0] as Number).toLong())
                .plusSeconds((parts[1] as Number).toLong())

        val scheduledAlarm = AlarmItem(scheduleDateTime)
        viewModel.alarmRepository.addAlarm(scheduledAlarm)
        viewModel.preferences.setAlarmEnabled(true)

        // This runs after the alarm is stored and enabled, and gets the unparsed input string.
        onScheduled(scheduleTime)
    }
}
