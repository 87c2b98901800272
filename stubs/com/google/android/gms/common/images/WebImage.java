// Stand-in for the Play services web image: an image URL (with no size) attached to media metadata.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
