/*
 * Groups string and size helpers with three interface implementations: a frame filter, an object
 * constructor and a listener event.
 */
package app.media2;

import app.errors.ResultError;
import com.google.ads.interactivemedia.v3.internal.zzadf;
import com.google.gson.internal.ObjectConstructor;
import common.ListenerRegistry;
import metadata.TagDecoder;

import java.util.ArrayList;

public final class MathStringHelper implements ListenerRegistry.Event, ObjectConstructor, TagDecoder.FrameFilter {

    static String join(String key, String value) {
        return key + value;
    }

    static String appendError(String topicName, ResultError e) {
        // StringBuilder.append(Object) uses the error's toString, and a null error appends the
        // text "null".
        return new StringBuilder(topicName).append(e).toString();
    }

    static int sizeWithOffsets(int insertionPoint, int size, int totalSize) {
        // Adds both sizes to zzadf.zzz(insertionPoint); the int sum wraps silently on overflow.
        return zzadf.zzz(insertionPoint) + size + totalSize;
    }

    @Override
    public boolean accepts(int version, int id0, int id1, int id2, int id3) {
        // Returns false for every version and id, so this filter lets no frame through.
        return false;
    }

    @Override
    public Object construct() {
        // Each call makes a new, empty, mutable list, so callers never share an instance.
        return new ArrayList<>();
    }

    @Override
    public void invoke(Object o) {
        // Only checks the listener for null.
        ((PlaybackEventListener) o).getClass();
    }
}
