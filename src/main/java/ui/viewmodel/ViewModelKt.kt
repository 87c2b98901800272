/*
 * Looks up a ViewModel of the given class in the owner's store. The provider is chosen in this
 * order: the key with the extras, then the owner's default factory with the extras, then
 * NewInstanceFactory with empty extras. The composable overload turns a Java Class into a KClass
 * and delegates to the other overload.
 */
package ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.ViewModelKey
import kotlin.reflect.KClass

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    key: ViewModelKey?,
    extras: CreationExtras,
): VM = viewModel(modelClass.kotlin, owner, key, extras)

fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    owner: ViewModelStoreOwner,
    key: ViewModelKey?,
    extras: CreationExtras
): VM {
    val viewModelProvider = if (key != null) {
        ViewModelProvider(owner.viewModelStore, key, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            extras,
        )
    } else {
        // In this branch the given extras are not used.
        ViewModelProvider(
            owner.viewModelStore,
            ViewModelProvider.NewInstanceFactory(),
            CreationExtras.Empty
        )
    }
    // The provider returns the instance already kept in the store, or creates one and stores it.
    return when {
        else -> viewModelProvider[modelClass]
    }
}
