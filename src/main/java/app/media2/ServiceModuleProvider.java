/*
 * Supplies extractor readers by kind, an executor component, a forward colour transfer curve, an
 * ignored callback and a no-op listener event. The EventInfo and LoadInfo constructor sets kind 0;
 * only createReaders reads kind. There are also two static helpers, one that checks a small int
 * and one that chains string appends.
 */
package app.media2;

import callbacks.CallbackEvent;
import callbacks.CallbackRegistry;
import color.ColorCurves;
import color.TransferCurve;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import common.ListenerRegistry;
import components.ComponentFactory;
import components.ComponentLookup;
import extractor.FormatReader;
import extractor.FormatReaderFactory;
import extractor.basic.BasicReader;
import extractor.container.ContainerReader;
import extractor.stream.StreamReader;
import loading.LoadInfo;

public final class ServiceModuleProvider implements ListenerRegistry.Event, FormatReaderFactory,
        CallbackRegistry.Callback, ComponentFactory, TransferCurve {
    public final int kind;

    public ServiceModuleProvider(int kind) {
        this.kind = kind;
    }

    public ServiceModuleProvider(PlaybackEventListener.EventInfo eventInfo, LoadInfo loadInfo) {
        kind = 0;
    }

    public static int requireKnownValue(int timeSeconds) {
        switch (timeSeconds) {
            case 1:
                // Values 1 to 3 are returned unchanged; for example 2 gives 2.
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                // Throwing null raises a NullPointerException, so any other value, including 0,
                // fails here.
                throw null;
        }
    }

    public static String appendAll(StringBuilder builder, String str1, String str2, String str3) {
        // The three strings are appended to the caller's builder in place, so the builder keeps
        // the added text after the call.
        return builder.append(str1).append(str2).append(str3).toString();
    }

    @Override
    public FormatReader[] createReaders() {
        switch (kind) {
            case 1:
                // Kind 1 gives a BasicReader and kind 6 a StreamReader; any other kind gives a
                // ContainerReader. Each call builds new readers.
                return new FormatReader[]{new BasicReader()};
            case 6:
                return new FormatReader[]{new StreamReader()};
            default:
                return new FormatReader[]{new ContainerReader()};
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Returns the value held by ExecutorsRegistrar.a and ignores the lookup.
        return ExecutorsRegistrar.a.get();
    }

    @Override
    public double apply(double d) {
        float[] referenceValues = ColorCurves.REFERENCE_VALUES;
        // Applies the forward curve with FORWARD_PARAMS to the input value.
        return ColorCurves.forward(ColorCurves.FORWARD_PARAMS, d);
    }

    @Override
    public void onCallback(CallbackEvent event) {}

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }
}
