/*
 * Holds a date string with time zone fields, defaulting to empty and zero.
 */
package app.category

data class PublishedBo(
    val date: String = "",
    val timeZoneType: Int = 0,
    val timeZone: String = ""
)
