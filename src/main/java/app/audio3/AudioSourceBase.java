package app.audio3;

import app.download.RemoveAudioInfoJob;

import app.response.LocalExecuteContinuation;

import serial.codec.EncodedState;

/**
 * Base for local audio storage. Each operation takes a continuation and returns Object, so an
 * implementation may finish at once or suspend.
 */
public abstract class AudioSourceBase extends EncodedState {

    public AudioSourceBase() {
        super(4);
    }

    public abstract Object loadAudioById(long audioId, RemoveAudioInfoJob continuation);

    public abstract Object getAllDownloadedAudios(GetAllDownloadedAudiosContinuation continuation);

    public abstract Object deleteAudio(long audioId, LocalExecuteContinuation continuation);
}
