/*
 * Shows the option list from a Hilt-provided view model and passes each selection to the caller.
 */
package app.video.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.menu.OptionList
import app.menu2.ViewModel as OptionsViewModel

@Composable
fun OptionSelector(
    onOptionSelected: (Option) -> Unit,
    modifier: Modifier = Modifier,
    viewModel2: OptionsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new item list recomposes
    // this call.
    OptionList(onOptionSelected, modifier, viewModel2.items.collectAsStateWithLifecycle().value)
}
