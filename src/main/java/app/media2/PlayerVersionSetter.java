package app.media2;

import android.media.metrics.PlaybackMetrics;

/**
 * A setter for <code>PlaybackMetrics.Builder</code> in Android MediaMetrics.
 *
 * @see PlaybackMetrics.Builder
 */
public final class PlayerVersionSetter {

    /**
     * Invokes {@link PlaybackMetrics.Builder#setPlayerVersion(String)}.
     *
     * @param builder A <code>builder</code>.
     * @return A <code>builder</code>.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is fixed here, so every metrics record built through this method
        // reports the same player version.
        return builder.setPlayerVersion("1.8.0-alpha01");
    }
}
