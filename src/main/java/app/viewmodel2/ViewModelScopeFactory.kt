/*
 * Builds a requested view model by passing its Java class to createViewModel and casting the
 * result unchecked; the creation extras are not used.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import instantiation.createViewModel
import kotlin.reflect.KClass

object ViewModelScopeFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ) = createViewModel(modelClass.java)
        as T
}
