/*
 * Abstract local audio store with lookup by id, a list of downloaded items, delete by id and
 * insert; each method takes a Kotlin Continuation and returns Object, following the
 * suspend-function calling form.
 */
package app.audio3;

import kotlin.coroutines.Continuation;



public abstract class AudioSourceBase {

    public AudioSourceBase() {
        super();
    }

    public abstract Object loadAudioById(long audioId, Continuation<? super app.audio4.AudioDbo> continuation);

    public abstract Object getAllDownloadedAudios(Continuation<? super java.util.List<app.audio4.AudioDbo>> continuation);

    public abstract Object deleteAudio(long audioId, Continuation continuation);
    public abstract Object insertAudio(app.audio4.AudioDbo audio, Continuation continuation);
}
