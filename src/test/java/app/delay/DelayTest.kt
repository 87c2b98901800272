/*
 * Checks that a delay set through one DelayDialogViewModel is stored in preferences and read back
 * by a new view model over the same application context. Idling the main looper lets the save
 * finish. The second model's getSelectedDelay only starts the load, so the test waits until its
 * state holds 15 before asserting.
 */
package app.delay

import testing.AppWiring
import android.app.Application
import android.os.Looper
import app.delay.viewmodel.DelayDialogViewModel
import app.preferences.PreferencesManagerImpl
import modules.DispatcherModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Listen delayed": the delay picked in the dialog is kept, and a new dialog shows it (branch 4). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelayTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun dialog() = DelayDialogViewModel(PreferencesManagerImpl(context), DispatcherModule.provideDispatcher())

    @Test
    fun pickedDelayIsKeptForTheNextDialog() {
        dialog().setSelectedDelay(15f)
        shadowOf(Looper.getMainLooper()).idle()

        val next = dialog()
        next.getSelectedDelay()
        AppWiring.settle { next.selectedDelayState.value.delay == 15f }
        assertEquals(15f, next.selectedDelayState.value.delay)
    }
}
