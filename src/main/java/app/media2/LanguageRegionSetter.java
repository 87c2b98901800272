package app.media2;

import android.media.metrics.TrackChangeEvent;

/**
 * A setter for <code>TrackChangeEvent.Builder</code> in Android MediaMetrics.
 *
 * @see TrackChangeEvent.Builder
 */
public final class LanguageRegionSetter {

    /**
     * Invokes {@link TrackChangeEvent.Builder#setLanguageRegion(String)}.
     *
     * @param builder A {@link TrackChangeEvent.Builder}.
     * @param languageRegion A language region.
     */
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        // The language region is passed through unchanged, with no validation here.
        builder.setLanguageRegion(languageRegion);
    }
}
