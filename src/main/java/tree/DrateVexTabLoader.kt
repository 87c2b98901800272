/*
 * Collects the flow from playlistRepository's c() into a DrateVexResultHandler, which completes
 * the pending library request.
 */
package tree

import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.flow.Flow
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams

class DrateVexTabLoader(
    private val treeManager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: LibraryParams
) {
    /**
     * Suspends until that flow ends. A single handler sees all emissions, and the first one
     * settles the channel.
     */
    suspend fun load() {
        treeManager.playlistRepository
            .c()
            .collect(DrateVexResultHandler(treeManager, channel, request)::invoke)
    }
}
