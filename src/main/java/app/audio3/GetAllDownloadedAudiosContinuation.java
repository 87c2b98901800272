/*
 * Continuation for resuming the getAllDownloadedAudios call on WebViewFactoryAdapter: it holds the
 * adapter, the last resumed value and a state label, and re-enters fetchEntries with itself
 * whenever it is resumed.
 */
package app.audio3;

import app.webview.compat.WebViewFactoryAdapter;

import coroutines.Continuation;
import coroutines.DebugMetadata;

@DebugMetadata(c = "es.raltalix.project.android.data.local.audio.AudioLocalDataSourceImpl", f = "AudioLocalDataSourceImpl.kt", l = 11, m = "getAllDownloadedAudios")
public final class GetAllDownloadedAudiosContinuation extends Continuation {

    public final WebViewFactoryAdapter dataSource;
    public Object result;
    public int label;

    public GetAllDownloadedAudiosContinuation(WebViewFactoryAdapter dataSource,
                                              coroutines.Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetchEntries tell a resumption from a fresh call, while the
        // lower bits keep the state index.
        this.label = Integer.MIN_VALUE | this.label;
        return dataSource.fetchEntries(this);
    }
}
