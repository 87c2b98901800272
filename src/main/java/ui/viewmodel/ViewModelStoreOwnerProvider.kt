/*
 * Supplies the ViewModelStoreOwner for composition. It checks a CompositionLocal that defaults to
 * null, and if that is null it searches the current View's tree.
 */
package ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerProvider {
    val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    @Composable
    fun currentViewModelStoreOwner(): ViewModelStoreOwner? {
        // The result can still be null when neither source has an owner.
        return LocalViewModelStoreOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
    }
}
