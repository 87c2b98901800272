/*
 * Immutable station record with empty defaults. withTitle returns a copy that differs only in its
 * title.
 */
package app.model2

import android.net.Uri

data class StationVo(
    val id: Long = 0L,
    val slug: String = "",
    val title: String = "",
    val image: Uri = Uri.EMPTY,
    val type: String = "",
    val urlStreaming: String = ""
) {
    fun withTitle(title: String) = copy(
        title = title
    )
}
