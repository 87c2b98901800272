// Stand-in for the Cast media description: the content URL, its type and metadata.
package com.google.android.gms.cast;

public final class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;
    public static final long UNKNOWN_DURATION = -1L;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;

    private MediaInfo(Builder builder) {
        contentId = builder.contentId;
        streamType = builder.streamType;
        contentType = builder.contentType;
        metadata = builder.metadata;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    // The app never sets a duration, and the stand-in receiver does not probe the stream.
    public long getStreamDuration() {
        return UNKNOWN_DURATION;
    }

    public static class Builder {
        private final String contentId;
        private int streamType = STREAM_TYPE_BUFFERED;
        private String contentType;
        private MediaMetadata metadata;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
