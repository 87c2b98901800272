package app.notification

import app.collection.SmallHashMap

/**
 * As a data class, equality and copy cover title, body and data together.
 */
data class AbsideNotification(
    val title: String,
    val body: String,
    val data: SmallHashMap,
)
