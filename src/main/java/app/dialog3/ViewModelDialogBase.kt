package app.dialog3

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class ViewModelDialog : ViewModel()
