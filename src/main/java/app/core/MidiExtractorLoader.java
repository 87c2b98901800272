/*
 * Supplies, by reflection, the no-argument constructor of the MIDI extractor class, so that class
 * is looked up only when requested. It also has small hashing and string helpers.
 */
package app.core;

import app.media2.PlaybackListener;

import java.lang.reflect.Constructor;

public final class MidiExtractorLoader implements util.ListenerGroup.Event, extractor.ExtractorRegistry.Loader.ConstructorSupplier {

    /**
     * One step of a multiplier hash chain: (seed + hash(value)) * multiplier.
     */
    public static int hashFloat(float value, int seed, int multiplier) {
        return (seed + Float.hashCode(value)) * multiplier;
    }

    public static String appendStringChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Throws ClassNotFoundException when the class is absent, and ClassCastException from
        // asSubclass if it is not a FormatExtractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(extractor.FormatExtractor.class).getConstructor();
    }

    @Override
    public void invoke(Object value) {
        ((PlaybackListener)value).getClass();
    }
}
