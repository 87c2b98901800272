/*
 * Picks its behaviour from kind. The EventInfo constructor sets kind 0, the TrackInfo constructor
 * sets kind 1, and the int constructor sets any value. Kind matters only in create, where 4 yields
 * the default executor and every other kind defers to the transport registrar. The remaining
 * members ignore kind: refreshing a session player, string joins, an inverse colour transfer
 * curve, and null-checks of a callback or listener.
 */
package app.media2;

import color.ColorCurves;
import color.TransferCurve;
import common.ItemConsumer;
import common.ListenerRegistry;
import components.ComponentFactory;
import components.ComponentLookup;
import components.LazyValue;
import executors.DefaultExecutor;
import player.listen.TrackInfo;
import session.SessionCore;
import session.SessionHandler;
import session.SessionPlayer;
import source.TrackLoadInfo;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ModuleRegistrar implements ListenerRegistry.Event, SessionHandler.ControllerTask, ItemConsumer,
        ComponentFactory, TransferCurve {
    public final int kind;

    public ModuleRegistrar(int kind) {
        this.kind = kind;
    }

    public ModuleRegistrar(PlaybackEventListener.EventInfo eventInfo, TrackLoadInfo loadInfo) {
        kind = 0;
    }

    public ModuleRegistrar(TrackInfo trackInfo) {
        kind = 1;
    }

    @Override
    public void accept(Object it) {
        ((SessionPlayer) it).refresh();
    }

    public static String withCanonicalName(Class cls, String prefix) {
        // getCanonicalName returns null for local and anonymous classes, and String.valueOf turns
        // that into "null", so the result is never null.
        return prefix.concat(String.valueOf(cls.getCanonicalName()));
    }

    public static String join(String prefix, String mediaId, String name, String callingPackage, String packageName) {
        // Null pieces are appended as the text "null", in the order shown.
        return new StringBuilder(prefix).append(mediaId).append(name).append(callingPackage).append(packageName).toString();
    }

    @Override
    public Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 4:
                {
                    LazyValue<ScheduledExecutorService> executors = ExecutorsRegistrar.a;
                    // Kind 4 returns the shared DefaultExecutor instance and ignores the lookup.
                    return DefaultExecutor.INSTANCE;
                }
            default:
                return TransportRegistrar.c(lookup);
        }
    }

    @Override
    public void execute(SessionCore.ControllerCallback callback, int index) {
        // The callback is only null-checked; no call is made on it.
        callback.getClass();
    }

    @Override
    public double apply(double d) {
        float[] referenceValues = ColorCurves.REFERENCE_VALUES;
        // Applies the inverse curve with INVERSE_PARAMS to the input value.
        return ColorCurves.inverse(ColorCurves.INVERSE_PARAMS, d);
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }
}
