package app.hilt

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Creates a view-model factory from the activity found in the current context, delegating to the
 * default factory of [owner]. Returns `null` if [owner] is not a
 * [HasDefaultViewModelProviderFactory].
 */
@Composable
public fun createHiltViewModelFactory(owner: ViewModelStoreOwner): androidx.lifecycle.ViewModelProvider.Factory? {
  // Owners without a default factory get null rather than an error.
  when (owner) {
    is HasDefaultViewModelProviderFactory -> {
      var context = LocalContext.current
      val delegateFactory = owner.defaultViewModelProviderFactory
      // Unwraps ContextWrapper layers until an activity is found; a context that is neither fails.
      while (true) {
        when {
          context is ComponentActivity ->
            return HiltViewModelFactory.createInternal(context, delegateFactory)
          context !is ContextWrapper ->
            error(
              "Expected an activity context for creating a HiltViewModelFactory but instead " +
                "found: $context"
            )
          else -> context = context.baseContext
        }
      }
    }
    else -> return null
  }
}
