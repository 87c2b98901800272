package H9

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads.ConsentBridge
import app.di.AppDependencies
import app.radio.playback.UiMediaManager
import com.google.android.gms.internal.ads.Ln
import preferences.PreferencesManager

/**
 * An app view model under the name R8 gave it (Hilt key "H9.c"). No screen in the tree reads it;
 * it holds what the component builds it with.
 */
class c_2(
    val repository: Ln,
    val uiMediaManager: UiMediaManager,
    val preferencesManager: PreferencesManager,
    val adsManager: ConsentBridge,
    val dispatchers: AppDependencies,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
