package app.player.preload;

import util.IndexedPair;

import app.collections.ArrayDeque2;
import app.collections.DefaultModules;

import source.PlaybackSource;

import app.lifecycle.PreloadManager;
import app.lifecycle.PreloadManagerBase;
import app.lifecycle.PreloadSource;

import android.net.Uri;
import android.os.Looper;

import java.util.List;

import player.listen.MediaQueueItem;

/**
 * Registers upcoming playlist items with the preload manager. It keeps a queue of (item, index)
 * pairs that have already been scheduled.
 */
public final class PlaylistPreloader {

    public final PreloadManager mediaSourceFactory;
    public int preloadCount;
    public int lastPreloadedIndex;
    public Object playlist;
    public final ArrayDeque2 preloadQueue;

    public PlaylistPreloader(PreloadManager factory) {
        this.mediaSourceFactory = factory;
        this.preloadCount = 5;
        // -1 means nothing has been preloaded yet.
        this.lastPreloadedIndex = -1;
        // playlist is cast to a List of MediaQueueItem on every access, so it must always hold
        // one.
        this.playlist = DefaultModules.INSTANCE;
        this.preloadQueue = new ArrayDeque2();
    }

    public final void preloadUpcomingItems() {
        int max;

        // max is the index of the newest queued item, or 0 when the queue is empty.
        if (!preloadQueue.isEmpty()) {
            IndexedPair last = (IndexedPair) preloadQueue.last();
            max = ((Number) last.second).intValue();
        } else {
            max = 0;
        }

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
                    MediaQueueItem item = (MediaQueueItem) ((List) playlist).get(index);
                    MediaQueueItem.MediaItemLocalConfiguration localConfig = item.localConfiguration;

                    // Items without a local configuration or a uri are skipped.
                    if (localConfig != null) {
                        Uri uri = localConfig.uri;
                        if (uri != null) {
                            // The new item carries only the uri, not the rest of the original
                            // item's data.
                            MediaQueueItem.Builder builder = new MediaQueueItem.Builder();
                            builder.uri = uri;
                            MediaQueueItem mediaItem = builder.build();

                            PlaybackSource mediaSource = mediaSourceFactory.sourceFactory.createSource(mediaItem);
                            PreloadManager factory = mediaSourceFactory;
                            Looper looper = factory.preloadSourceFactory.looper;

                            PreloadSource mediaSource2 =
                                    new PreloadSource(
                                            mediaSource,
                                            factory.preloadSourceFactory.preloadControl,
                                            factory.preloadSourceFactory.trackSelector,
                                            factory.preloadSourceFactory.bandwidthMeter,
                                            factory.preloadSourceFactory.rendererCapabilities,
                                            factory.preloadSourceFactory.allocator,
                                            looper
                                    );

                            PreloadManagerBase.SourceHolder entry = factory.new SourceHolder(mediaSource2, index);
                            factory.sourceHolders.put(mediaSource2.source.getMediaItem(), entry);

                            IndexedPair pair = new IndexedPair(mediaItem, index);
                            preloadQueue.addLast(pair);
                        }
                    }
                }
            }
        }

        // Refresh the pending list from all registered sources and start preloading if any remain
        PreloadManagerBase self = mediaSourceFactory;
        // This runs on every call, even when nothing new was queued. Holding the lock keeps the
        // clear-and-refill atomic for others holding it.
        synchronized (self.lock) {
            self.pendingHolders.clear();
            self.pendingHolders.addAll(self.sourceHolders.values());
            if (!self.pendingHolders.isEmpty()) {
                self.startNextPreload();
            }
        }
    }
}
