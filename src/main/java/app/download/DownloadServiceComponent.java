/*
 * Lets DownloadServiceBase.onCreate inject an AbsideDownloadService through its generated
 * component.
 */
package app.download;

import es.raltalix.project.android.player.download.AbsideDownloadService;

public interface DownloadServiceComponent {
    void inject(AbsideDownloadService absideDownloadService);
}
