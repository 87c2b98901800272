/*
 * Backs an update suggestion screen. On creation it has updateManager fetch and activate, then
 * copies the manager's suggest-update text into stateFlow. Callers skip through the manager or
 * open storeUrl through a UriHandler.
 */
package app.update4

import androidx.lifecycle.ViewModel
import preferences.PreferencesManager
import app.suggest.SuggestUpdateUiState
import app.update5.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class UpdateViewModel(
    @JvmField val updateManager: AccountManager,
    @JvmField val preferencesManager: PreferencesManager
) : ViewModel() {
    @JvmField
    val storeUrl = "https://play.google.com/store/apps/details?id=com.example.app&hl=es"
    @JvmField
    val isStoreLinkEnabled = true

    @JvmField
    val stateFlow: MutableStateFlow<SuggestUpdateUiState> = MutableStateFlow(SuggestUpdateUiState())

    init {
        // This call runs before the text is read, so the initial state holds whatever text the
        // manager reports after it.
        updateManager.fetchAndActivate2()
        stateFlow.update { previous ->
            previous.copy(suggestUpdateText = updateManager.getSuggestUpdateText())
        }
    }

    /** "Later": the installed version is stored, so the update is not suggested again for it. */
    fun skipUpdate() = updateManager.showVersionDialog()

    fun openUpdate(uriHandler: androidx.compose.ui.platform.UriHandler) = uriHandler.openUri(storeUrl)
}
