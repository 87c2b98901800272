/*
 * Stateless adapter implementing several callback interfaces. Its main logic parses one JSON
 * object into a model.ImageEntry, requiring baseAddress, size and name and failing with a list of
 * the absent ones, and classifies the device type from system features. Other members begin a
 * pipeline handle, null-check a listener and release nothing. Static helpers append a float and a
 * char, and report three booleans to a composer.
 */
package app.core;

import client.ClientLink;
import client.LinkMonitor;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import app.media2.PlaybackListener;
import app.media2.Texts;

import java.io.IOException;

public final class JsonAdapter implements util.ListenerGroup.Event, session.SessionManager.SessionReference, LinkMonitor.Callback, platforminfo.VersionComponent.Extractor, report.ReportJson.ObjectParser, workers.Pipeline.Step {

    /**
     * Returns the whole builder content after appending, not just the appended part.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Reports each value to composer.changed in first, second, third order and discards the
     * results.
     */
    public static void saveBooleans(runtime.Composer2 composer, boolean first, boolean second, boolean third) {
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
    }

    @Override
    public void run(workers.Pipeline.Handle handle, workers.Pipeline pipeline) {
        handle.begin();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        long baseAddress = 0L;
        long size = 0L;
        String name = null;
        String uuid = null;
        // bit 1: baseAddress read, bit 2: size read
        byte presentFlags = 0;

        while (reader.hasNext()) {
            String key = reader.nextName();
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            switch(key) {
            case "name":
                name = reader.nextString();
                if(name == null) {
                    throw new NullPointerException("Null name");
                }
                break;
            case "size":
                size = reader.nextLong();
                presentFlags |= 2;
                break;
            case "uuid":
                String encoded = reader.nextString();
                // Flag 2 is Base64.NO_WRAP. The decoded bytes become text in
                // model.Encoding.CHARSET. uuid is optional and stays null when absent.
                uuid = new String(Base64.decode(encoded, 2), model.Encoding.CHARSET);
                break;
            case "baseAddress":
                baseAddress = reader.nextLong();
                presentFlags |= 1;
                break;
            default:
                // Unknown keys are skipped along with any nested value, so extra fields do not
                // break parsing.
                reader.skipValue();
            }
        }

        reader.endObject();
        // Both flag bits and a name are required. Example: an object with only name and size
        // leaves flags at 2, so the missing list is " baseAddress".
        if((presentFlags != 3 || name == null)) {
            StringBuilder missing = new StringBuilder();
            if((presentFlags & 1) == 0) {
                missing.append(" baseAddress");
            }

            if((presentFlags & 2) == 0) {
                missing.append(" size");
            }

            if(name == null) {
                missing.append(" name");
            }

            throw new IllegalStateException(Texts.concat("Missing required properties:", missing));
        } else {
            return new model.ImageEntry(baseAddress, size, name, uuid);
        }
    }

    @Override
    public String extract(Context context) {
        String deviceType;
        // Features are checked in a fixed order, so a device reporting both television and watch
        // is classed as tv. A device with none of the four gives an empty string.
        if(context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
        } else if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            deviceType = "watch";
        } else if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            deviceType = "auto";
        } else if(context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            deviceType = "embedded";
        } else {
            deviceType = "";
        }

        return deviceType;
    }

    @Override
    public void onConnectionCheck(ClientLink link) {
        if(((client.ClientConnection)link).isConnected()) {
            throw null;
        }
    }

    /**
     * Only null-checks the argument through getClass.
     */
    @Override
    public void invoke(Object value) {
        ((PlaybackListener)value).getClass();
    }

    @Override
    public void release() {
    }
}
