/*
 * Contract for adding and removing MediaItem entries, checking whether work is active, and pausing
 * or resuming with messages sent to a DownloadNotifier.
 */
package app.download;

import androidx.media3.common.MediaItem;

public interface DownloadQueue {
    void enqueue(MediaItem mediaQueueItem);

    boolean isActive();

    void pause(DownloadNotifier downloadNotifier);

    void remove(MediaItem mediaQueueItem);

    void resume(DownloadNotifier downloadNotifier);
}
