package schedule

import androidx.lifecycle.ViewModel
import app.alarm.EventTracker
import preferences.PreferencesManager

/** The schedule dialog's view model: the alarm it sets and the preference that marks it active. */
class ScheduleViewModel(
    val alarmRepository: EventTracker,
    val preferences: PreferencesManager,
) : ViewModel()
