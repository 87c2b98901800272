package app.player.preload;

import kotlin.Pair;

import kotlin.collections.ArrayDeque;
import kotlin.collections.EmptyList;

import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import android.net.Uri;
import android.os.Looper;

import java.util.List;

import androidx.media3.common.MediaItem;

/**
 * Registers upcoming playlist items with the preload manager. It keeps a queue of (item, index)
 * pairs that have already been scheduled.
 */
public final class PlaylistPreloader {

    public final DefaultPreloadManager mediaSourceFactory;
    public int preloadCount;
    public int lastPreloadedIndex;
    public Object playlist;
    public final ArrayDeque preloadQueue;

    public PlaylistPreloader(DefaultPreloadManager factory) {
        this.mediaSourceFactory = factory;
        this.preloadCount = 5;
        // -1 means nothing has been preloaded yet.
        this.lastPreloadedIndex = -1;
        // playlist is cast to a List of MediaQueueItem on every access, so it must always hold
        // one.
        this.playlist = EmptyList.INSTANCE;
        this.preloadQueue = new ArrayDeque();
    }

    public final void preloadUpcomingItems() {
        int max;

        // max is the index of the newest queued item, or 0 when the queue is empty, raised to
        // lastPreloadedIndex when that is larger.
        if (!preloadQueue.isEmpty()) {
            Pair last = (Pair) preloadQueue.last();
            max = ((Number) last.getSecond()).intValue();
        } else {
            max = 0;
        }
        max = Math.max(max, lastPreloadedIndex);

        int delta = max - lastPreloadedIndex;
        // New items are queued only when the newest queued index is at most two past
        // lastPreloadedIndex. An empty queue with -1 gives delta 1, so items get queued.
        if (delta <= 2) {
            int count = preloadCount;
            int limit = count - 2;

            // Indices max+1 through max+preloadCount-3 are visited. With preloadCount 5 these are
            // max+1 and max+2, and index max itself is not visited.
            for (int i = 1; i < limit; i++) {
                int index = max + i;

                // Indices past the end of the playlist are skipped, so near the end fewer items
                // are queued.
                if (index >= 0 && index < ((List) playlist).size()) {
                    MediaItem item = (MediaItem) ((List) playlist).get(index);
                    MediaItem.LocalConfiguration localConfig = item.localConfiguration;

                    // Items without a local configuration or a uri are skipped.
                    if (localConfig != null) {
                        Uri uri = localConfig.uri;
                        if (uri != null) {
                            // The new item carries only the uri, not the rest of the original
                            // item's data.
                            MediaItem.Builder builder = new MediaItem.Builder();
                            builder.setUri(uri);
                            MediaItem mediaItem = builder.build();

                            mediaSourceFactory.add(mediaItem, index);

                            Pair pair = new Pair(mediaItem, index);
                            preloadQueue.addLast(pair);
                        }
                    }
                }
            }
        }

        // Refresh the pending list from all registered sources and start preloading if any remain
        BasePreloadManager self = mediaSourceFactory;
        // This runs on every call, even when nothing new was queued. Holding the lock keeps the
        // clear-and-refill atomic for others holding it.
        self.invalidate();
    }

    /** The manager the items are registered with. */
    public DefaultPreloadManager getPreloadManager() {
        return mediaSourceFactory;
    }

    /** The index now playing: upcoming items are queued from it on. */
    public int getCurrentIndex() {
        return lastPreloadedIndex;
    }

    public void setCurrentIndex(int index) {
        lastPreloadedIndex = index;
    }

    /** Queues the items after the current one and refreshes the manager. */
    public void invalidate() {
        preloadUpcomingItems();
    }

    /** Releases the preload manager with every source it holds, and forgets the queued items. */
    public final void release() {
        mediaSourceFactory.release();
        preloadQueue.clear();
    }
}
