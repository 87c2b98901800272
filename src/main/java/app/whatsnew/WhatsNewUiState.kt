package app.whatsnew

import app.whatsnew.model.WhatsNewItem

/**
 * @param whatsNewList 화면에 표시할 데이터 list
 */
data class WhatsNewUiState(
    val whatsNewList: List<WhatsNewItem> = emptyList(),
)
