/*
 * Base for a media3 DownloadService that builds its Hilt component lazily. It injects the concrete
 * AbsideDownloadService once, before the framework's onCreate runs.
 */
package app.download;

import androidx.media3.exoplayer.offline.DownloadService;
import es.raltalix.project.android.player.download.AbsideDownloadService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DownloadServiceBase extends DownloadService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // The service's foreground notification id; its channel is made in the subclass's onCreate.
    public DownloadServiceBase() {
        super(1);
    }

    @Override // s9.b_2
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
        // makes sure only one ServiceComponentManager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // R2.h_2
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. Injection runs before
        // super.onCreate, so fields are set for anything the superclass calls back into. Any
        // subclass that is not an AbsideDownloadService fails the cast.
        if (!this.injected) {
            this.injected = true;
            ((DownloadServiceComponent) generatedComponent()).inject((AbsideDownloadService) this);
        }
        super.onCreate();
    }
}
