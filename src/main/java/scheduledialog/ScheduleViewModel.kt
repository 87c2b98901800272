package scheduledialog

import androidx.lifecycle.ViewModel
import app.alarm.EventTracker
import preferences.PreferencesManager

/** The sleep timer dialog's view model: the alarm it sets and the preferences that mark it set. */
class ScheduleViewModel(
    val alarmRepository: EventTracker,
    val preferences: PreferencesManager
) : ViewModel()
