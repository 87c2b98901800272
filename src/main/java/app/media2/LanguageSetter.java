package app.media2;

import android.media.metrics.TrackChangeEvent;

/**
 * A setter for <code>TrackChangeEvent.Builder</code> in Android MediaMetrics.
 *
 * @see TrackChangeEvent.Builder
 */
public final class LanguageSetter {

    /**
     * Invokes {@link TrackChangeEvent.Builder#setLanguage(String)}.
     *
     * @param builder A {@link TrackChangeEvent.Builder}.
     * @param language A language.
     */
    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        // The language is passed through unchanged, with no validation or normalisation here.
        builder.setLanguage(language);
    }
}
