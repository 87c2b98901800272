/*
 * Holds a single alarm as one date-time value, compared by value.
 */
package app.alarm

import java.time.LocalDateTime

data class AlarmItem(val time: LocalDateTime)
