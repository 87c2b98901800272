/*
 * Creates a fresh, empty PlaybackMetrics.Builder on each call.
 */
package app.media2;

import android.media.metrics.PlaybackMetrics;

public final class MetricsBuilderFactory {

    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
