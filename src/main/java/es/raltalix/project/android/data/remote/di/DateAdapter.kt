/*
 * Converts between java.util.Date and JSON strings in day/month/four-digit-year form, using Moshi
 * adapter methods that share one formatter.
 */
package es.raltalix.project.android.data.remote.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter {
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    @FromJson
    fun fromJson(source: String): Date? {
        // If the text doesn't match the pattern, parse throws ParseException rather than returning
        // null.
        return dateFormat.parse(source)
    }

    @ToJson
    fun toJson(value: Date): String {
        return dateFormat.format(value)
    }
}
