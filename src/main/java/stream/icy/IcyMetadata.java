/*
 * A Media3 metadata entry that holds the raw ICY metadata bytes together with the title and URL
 * read from them. Only the title is passed on to a MediaMetadata builder.
 */
package stream.icy;

import java.util.Arrays;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class IcyMetadata implements Metadata.Entry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        String title = this.title;
        // A null title leaves whatever title the builder already has unchanged.
        if (title != null) {
            builder.setTitle(title);
        }
    }

    /**
     * Equality and hashing look only at the raw bytes, so two entries with equal bytes but
     * different title or url compare equal. This keeps equals and hashCode consistent with each
     * other.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IcyMetadata.class != other.getClass()) {
            return false;
        }
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) other).rawMetadata);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    public final String toString() {
        // rawMetadata must not be null here, or reading its length throws NullPointerException.
        return "ICY: title=\"" + this.title + "\", url=\"" + this.url + "\", rawMetadata.length=\"" + this.rawMetadata.length + "\"";
    }
}
