/*
 * Holds the news id and details shown by the news details dialog.
 */
package app.newsdetails

import app.core.Details

data class NewsDetailsDialogUiState(
    val newsId: Long = 0,
    val new: Details = Details()
)
