package app.update

import android.app.Application
import android.os.Looper
import app.preferences.PreferencesManagerImpl
import app.update2.UpdateViewModel as ForceUpdateViewModel
import app.update3.UpdateStateViewModel as MaintenanceViewModel
import app.update4.UpdateViewModel as SuggestUpdateViewModel
import app.update5.UpdateManager
import app.update5.UpdateState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devices.DeviceInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher's gate: remote config values through UpdateManager and the update view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateGateTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManagerImpl(app)

    private fun gate(maintenance: Boolean, min: String, last: String): UpdateViewModel {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.0-beta"
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "APP_IN_MAINTENANCE" to maintenance, "MIN_ANDROID_VERSION" to min, "LAST_ANDROID_VERSION" to last,
            "MAINTENANCE_TEXT" to "Back soon", "FORCE_UPDATE_TEXT" to "Update needed", "SUGGEST_UPDATE_TEXT" to "New version"))
        // As the view-model component builds it: UpdateManager behind AccountManager.
        val viewModel = UpdateViewModel(DeviceInfo(0), prefs, UpdateManager(app, prefs))
        viewModel.updateManager.fetchAndActivate2()
        return viewModel
    }

    @Test
    fun maintenanceThenForceThenSuggestUntilDismissedElseNone() {
        // Maintenance wins even when an update is also due.
        var viewModel = gate(maintenance = true, min = "2.1", last = "2.1")
        assertEquals(UpdateState.Maintenance, viewModel.updateManager.getUpdateStatus())
        assertEquals("Back soon", MaintenanceViewModel(viewModel.updateManager).state.value.displayName)
        // The splash wait ends after two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(viewModel.stateFlow.value.waiting)

        // A minimum above the installed 2.0 forces the update.
        viewModel = gate(maintenance = false, min = "2.1", last = "2.1")
        assertEquals(UpdateState.ForceUpdate, viewModel.updateManager.getUpdateStatus())
        assertEquals("Update needed", ForceUpdateViewModel(viewModel.updateManager).state.value.forceUpdateText)

        // A newer last version suggests one, until "later" stores the installed version.
        viewModel = gate(maintenance = false, min = "2.0", last = "2.1")
        assertEquals(UpdateState.SuggestUpdate, viewModel.updateManager.getUpdateStatus())
        val suggest = SuggestUpdateViewModel(viewModel.updateManager, prefs)
        assertEquals("New version", suggest.stateFlow.value.suggestUpdateText)
        suggest.skipUpdate()
        assertEquals("2.0", prefs.getSavedAppVersion())
        assertEquals(UpdateState.NoUpdate, viewModel.updateManager.getUpdateStatus())

        // Versions compare part by part as numbers: "10.0" ranks above "2.0", so the update is forced.
        viewModel = gate(maintenance = false, min = "10.0", last = "")
        assertEquals(UpdateState.ForceUpdate, viewModel.updateManager.getUpdateStatus())
    }
}
