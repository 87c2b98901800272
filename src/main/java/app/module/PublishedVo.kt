/*
 * Holds a date string with its time zone as number and text.
 */
package app.module

data class PublishedVo(
    val date: String = "",
    val timeZoneType:Int = 0,
    val timeZone:String = "",
) {
}
