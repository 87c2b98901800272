package app.download;

import player.listen.MediaQueueItem;

/**
 * pause and resume return void and take a DownloadNotifier for reporting.
 */
public interface DownloadQueue {
    void enqueue(MediaQueueItem mediaQueueItem);

    boolean isActive();

    void pause(DownloadNotifier downloadNotifier);

    void remove(MediaQueueItem mediaQueueItem);

    void resume(DownloadNotifier downloadNotifier);
}
