package compose.slots

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class ItemComposable : ViewModel()
