package Ra

import androidx.lifecycle.ViewModel
import app.di.AppDependencies
import tasks.TaskUseCase

/**
 * An app view model under the name R8 gave it (Hilt key "Ra.c"). No screen in the tree reads it;
 * it holds what the component builds it with.
 */
class c_2(val useCase: TaskUseCase, val dispatchers: AppDependencies) : ViewModel()
