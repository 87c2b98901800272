// Stand-in for the audience-measurement SDK's publisher settings: only the publisher id is kept.
package com.comscore;

public final class PublisherConfiguration {
    private final String publisherId;

    private PublisherConfiguration(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public static final class Builder {
        private String publisherId;

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(publisherId);
        }
    }
}
