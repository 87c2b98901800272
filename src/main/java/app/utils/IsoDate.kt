package app.utils

import java.time.LocalDate

/** This date string (year/month/day) as a LocalDate, or null when it does not parse. */
fun String.parseIsoDate(): LocalDate? = utils.parseIsoDate(this)
