/*
 * Handles the result of uploading one queued batch for an app id. Status 200 or 204 with no
 * exception deletes the batch. After that, if the network is connected and more data is queued for
 * that app, the next upload starts at once. Any other outcome marks the batch for retry and
 * schedules a later upload. The finally block clears the upload-in-progress flag and calls
 * finishUpload whether a step succeeds or throws.
 */
package app.navigation2;

import app.measurement.EventStore;
import app.measurement.NetworkMonitor;
import app.measurement.QueuedBatch;
import app.measurement.UploadResultListener;
import app.measurement.UploadService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class UploadCallback implements UploadResultListener {
    public final Object appId;
    public final Object batch;
    /**
     * Set only by the three-argument constructor. The two-argument constructor stores component
     * objects in the other two fields instead.
     */
    public Object uploader;

    public UploadCallback(UploadService u32, String str, QueuedBatch v32) {
        this.appId = str;
        this.batch = v32;
        this.uploader = u32;
    }

    public UploadCallback(AppComponent component, MainComponentImpl componentImpl) {
        this.appId = component;
        this.batch = componentImpl;
    }

    @Override
    public void onUploadResult(String str, int i, IOException iOException, byte[] bArr, Map map) {
        Object obj;
        UploadService uVar = (UploadService) this.uploader;
        // Must run on the service's worker thread after the service has started. Both are checked
        // before any state changes.
        uVar.worker().checkOnWorkerThread();
        uVar.checkStarted();
        try {
            if (bArr == null) {
                // A null body becomes empty, so the failure path can always decode it.
                bArr = new byte[0];
            }
            long j = ((QueuedBatch) this.batch).rowId;
            String str2 = (String) this.appId;
            // Failure means any status other than 200 or 204, or any exception. For example,
            // status 200 together with an IOException still takes the retry path.
            if (!(i == 200 || i == 204) || iOException != null) {
                String s2 = new String(bArr, StandardCharsets.UTF_8);
                // The body is cut to at most 32 characters. It is logged only when there is no
                // exception; otherwise the exception itself is logged.
                int iMin = Math.min(32, s2.length());
                if (iOException == null) {
                    obj = s2.substring(0, iMin);
                } else {
                    obj = iOException;
                }
                uVar.logger().warning.log("Network upload failed. Will retry later. appId, status, error", str2, Integer.valueOf(i), obj);
                EventStore store = uVar.store;
                UploadService.checkInitialized(store);
                store.markBatchRetry(j);
                uVar.scheduleNextUpload();
            } else {
                EventStore store = uVar.store;
                UploadService.checkInitialized(store);
                store.deleteQueuedBatch(j);
                uVar.logger().verbose.log(str2, Integer.valueOf(i), "Successfully uploaded batch from upload queue. appId, status");
                NetworkMonitor network = uVar.network;
                UploadService.checkInitialized(network);
                if (network.isConnected()) {
                    EventStore store2 = uVar.store;
                    UploadService.checkInitialized(store2);
                    if (store2.hasQueuedData(str2)) {
                        // Returns early, so scheduleNextUpload is skipped when the next upload
                        // starts directly. The finally block still runs.
                        uVar.uploadAppData(str2);
                        return;
                    }
                }
                uVar.scheduleNextUpload();
            }
        } finally {
            // Cleared before finishUpload runs, so the flag is already reset during that call.
            uVar.uploadInProgress = false;
            uVar.finishUpload();
        }
    }
}
