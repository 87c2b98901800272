package app.lorritia

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class SlotViewModel : ViewModel()
