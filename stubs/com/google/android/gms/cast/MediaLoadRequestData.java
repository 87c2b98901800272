// Stand-in for a Cast load request: the media, whether to start playing and where, and the rate.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    private final MediaInfo mediaInfo;
    private final Boolean autoplay;
    private final long currentTime;
    private final double playbackRate;

    private MediaLoadRequestData(Builder builder) {
        mediaInfo = builder.mediaInfo;
        autoplay = builder.autoplay;
        currentTime = builder.currentTime;
        playbackRate = builder.playbackRate;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public static class Builder {
        private MediaInfo mediaInfo;
        private Boolean autoplay = true;
        private long currentTime = -1L;
        private double playbackRate = 1.0;

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            this.playbackRate = playbackRate;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(this);
        }
    }
}
