/*
 * Multipurpose adapter whose accept behavior depends on the type given at construction. Type 2
 * attaches a service client; any other type releases a render queue entry's resource. It also
 * creates a stream extractor per call, answers a task continuation with a completed null task, and
 * provides hashing and string helpers.
 */
package app.core;

import client.ServiceClient;

public final class ProviderFactory implements tasks.TaskStep, util.ValueConsumer, extractor.ExtractorSource {

    public final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    public static int hashLong(long value, int seed, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix).toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    @Override
    public extractor.FormatExtractor[] createExtractors() {
        // Each call returns a new one-element array holding a new extractor.
        formats.StreamExtractor streamExtractor = new formats.StreamExtractor();
        return new extractor.FormatExtractor[]{streamExtractor};
    }

    @Override
    public void accept(Object value) {
        switch(this.type) {
        case 2:
            ((ServiceClient)value).attach();
            break;
        default:
            render.RenderQueue.Entry entry = (render.RenderQueue.Entry)value;
            entry.resource.release();
        }

    }

    @Override
    public tasks.Task then(Object value) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2)value;
        // Once the cast succeeds, the result is a task already completed with null.
        return tasks.Tasks.forValue(null);
    }
}
