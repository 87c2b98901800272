package app.alarm

/**
 * The sleep/wake alarm the schedule dialog sets and the full player cancels.
 */
interface EventTracker {
    fun addAlarm(item: AlarmItem)

    fun cancel()
}
