package app.settings

import preferences.PreferencesManager
import androidx.lifecycle.ViewModel

/**
 * Adds only a public preferencesManager to BaseViewModel.
 */
class PreferencesViewModel(
    val preferencesManager: PreferencesManager
):ViewModel()
