package app.settings

import preferences.PreferencesManager
import app.base.BaseViewModel

/**
 * Adds only a public preferencesManager to BaseViewModel.
 */
class PreferencesViewModel(
    val preferencesManager: PreferencesManager
):BaseViewModel()
