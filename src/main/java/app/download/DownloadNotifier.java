/*
 * Receives text messages from pause and resume at three levels: info, plain and warning.
 */
package app.download;

public interface DownloadNotifier {
    void showInfo(String str);

    void showMessage(String str);

    void showWarning(String str);
}
