/*
 * Holds a notification's title, body and string data map, compared by all three.
 */
package app.notification

import androidx.collection.ArrayMap

data class AbsideNotification(
    val title: String,
    val body: String,
    val data: ArrayMap<String, String>,
)
