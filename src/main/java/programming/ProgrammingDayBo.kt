package programming

import app.programming.EmisionBo

/** One weekday's schedule: [day] (MONDAY to SUNDAY) and its programs in broadcast order. */
data class ProgrammingDayBo(
    val day: String,
    val programs: List<EmisionBo>,
)
