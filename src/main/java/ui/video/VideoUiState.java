/*
 * An immutable pair of video-screen flags with data-class style copy, equality, hashing and string
 * form. The no-argument and int constructors both produce a state with the controller flag true
 * and autoplay false.
 */
package ui.video;

public final class VideoUiState {
    public final boolean autoplayEnabled;
    public final boolean hasMediaControllerBeenCreated;

    public VideoUiState() {
        this(0);
    }

    public VideoUiState(int unused) {
        this(true, false);
    }

    public VideoUiState(boolean hasMediaControllerBeenCreated, boolean autoplayEnabled) {
        this.hasMediaControllerBeenCreated = hasMediaControllerBeenCreated;
        this.autoplayEnabled = autoplayEnabled;
    }

    /**
     * Each mask bit keeps a field from the source: bit 1 keeps hasMediaControllerBeenCreated and
     * bit 2 keeps autoplayEnabled. For example, mask 1 with autoplayEnabled=true keeps the old
     * controller flag and turns autoplay on.
     */
    public static VideoUiState copy$default(VideoUiState videoUiState, boolean hasMediaControllerBeenCreated, boolean autoplayEnabled, int mask) {
        if ((mask & 1) != 0) {
            hasMediaControllerBeenCreated = videoUiState.hasMediaControllerBeenCreated;
        }
        if ((mask & 2) != 0) {
            autoplayEnabled = videoUiState.autoplayEnabled;
        }
        // This throws NullPointerException for a null source even when mask is 0.
        videoUiState.getClass();
        return new VideoUiState(hasMediaControllerBeenCreated, autoplayEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoUiState)) {
            return false;
        }
        VideoUiState videoUiState = (VideoUiState) obj;
        if (this.hasMediaControllerBeenCreated != videoUiState.hasMediaControllerBeenCreated) {
            return false;
        }
        return this.autoplayEnabled == videoUiState.autoplayEnabled;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, and weighting the controller flag by 31 separates
        // swapped values. For example, controller true and autoplay false gives 1231*31+1237 =
        // 39398.
        return Boolean.hashCode(this.autoplayEnabled) + (Boolean.hashCode(this.hasMediaControllerBeenCreated) * 31);
    }

    public final String toString() {
        return "VideoUiState(hasMediaControllerBeenCreated=" + this.hasMediaControllerBeenCreated + ", autoplayEnabled=" + this.autoplayEnabled + ")";
    }
}
