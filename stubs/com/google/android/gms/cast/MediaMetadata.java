// Stand-in for the Cast media metadata: typed key/value entries and images.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public static final int MEDIA_TYPE_GENERIC = 0;

    private final int mediaType;
    private final Bundle values = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        // This stub stores any key as given, while the Cast SDK throws IllegalArgumentException
        // for an empty key or for a standard key whose type is not a string.
        values.putString(key, value);
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public void putInt(String key, int value) {
        values.putInt(key, value);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }
}
