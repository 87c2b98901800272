/*
 * Fills the motel node of the radio media tree and answers one pending library request. load()
 * collects the flow from manager.scheduler.load(). Each success payload is turned into MediaItems,
 * which are marked against manager.currentMediaItem, stored as children of the fixed motel node,
 * and delivered through the SettableFuture together with the request params. A FetchError delivers
 * an unknown-error result instead. load() returns nothing itself; the future is its only output.
 */
package tree

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import mapping.buildMediaItems
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import fetch.FetchResult
import kotlinx.coroutines.flow.collectLatest
import media.extension.updatePlaybackStatus
import timber.log.Timber

class MotelTabLoader(
    private val manager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: MediaLibraryService.LibraryParams?,
) {
    public suspend fun load() {
        // load() is called once, and the loop below suspends until that flow completes or the
        // coroutine is cancelled.
        val podcasts = manager.scheduler.load()
        // A newer emission cancels handling of the previous one. Only the first emission
        // completes the future, with items or an error.
        podcasts.collectLatest { list ->
            when (list) {
                is FetchResult.FetchSuccess -> {
                    Timber.tag("TreeManagerImpl").e("InitializeStationMotelTab Success")
                    val motelItems = mutableListOf<MediaItem>()

                    // currentMediaItem is read while each item is mapped, so playback status
                    // reflects the item current at that moment.
                    val moodMediaItems = buildMediaItems(list.data)
                        .map { mappedItem ->
                            mappedItem.updatePlaybackStatus(
                                next = manager.currentMediaItem,
                            )
                        }
                    motelItems.addAll(moodMediaItems)

                    // The children are stored before the future is set, so a client that browses
                    // the node after getting the result sees the same items.
                    manager.addChildren(
                        "radio_service_rock_fm_motel_id",
                        motelItems,
                    )
                    val result = LibraryResult.ofItemList(
                        motelItems,
                        request,
                    )
                    // Guava's set returns false once the future is complete, so later emissions
                    // still replace the node's children but cannot change the delivered result.
                    channel.set(result)
                }
                is FetchResult.FetchError -> {
                    // A failure completes the future with an error result.
                    Timber.tag("TreeManagerImpl").e("InitializeStationMotelTab Failed")
                    channel.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN))
                }
            }
        }
    }
}
