package app.download;

import R2.h_2;
import es.raltalix.project.android.player.download.AbsideDownloadService;
import app.viewmodel.e_2;
import s9.b_2;

public abstract class DownloadServiceBase extends h_2 implements b_2 {
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // s9.b_2
    public final Object F() {
        // Double-checked locking. The volatile field makes the second check see a fully built e_2,
        // so only one is created per service.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.F();
    }

    @Override // R2.h_2
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting twice. Injection happens before
        // super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ((DownloadServiceComponent) F()).inject((AbsideDownloadService) this);
        }
        super.onCreate();
    }
}
