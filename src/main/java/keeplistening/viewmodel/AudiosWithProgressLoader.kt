/*
 * Streams stored audios with progress into the view model, and collectLatest cancels unfinished
 * processing when a newer emission arrives.
 */
package keeplistening.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class AudiosWithProgressLoader(
    private val viewModel: KeepListeningViewModel
) {

    suspend fun load() {
        viewModel.dataSource.getAllAudiosWithProgress().collectLatest { fetchResult ->
            ProcessAudiosResult(viewModel).process(fetchResult)
        }
    }
}
