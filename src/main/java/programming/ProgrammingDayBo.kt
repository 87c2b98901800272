package programming

import app.programming.EmisionBo

/**
 * One day of a week's schedule: [day] is the day's name in capitals ("MONDAY"), [programs] its
 * programs in the order the backend sends them.
 */
data class ProgrammingDayBo(
    val day: String,
    val programs: List<EmisionBo>
)
