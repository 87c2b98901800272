/*
 * Supplies extractor readers, a transport component, a controller notification and a no-op
 * listener event. Kind chooses only which reader createReaders returns. The EventInfo constructor
 * fixes kind at 0.
 */
package app.media2;

import common.ListenerRegistry;
import components.ComponentFactory;
import components.ComponentLookup;
import extractor.FormatReader;
import extractor.FormatReaderFactory;
import extractor.frame.FrameReader;
import extractor.packet.PacketReader;
import session.SessionCore;
import session.SessionHandler;

import android.os.RemoteException;

import com.google.firebase.datatransport.TransportRegistrar;

public final class ServiceComponentProvider implements ListenerRegistry.Event, FormatReaderFactory,
        SessionHandler.ControllerTask, ComponentFactory {
    public final int kind;

    public ServiceComponentProvider(int kind) {
        this.kind = kind;
    }

    public ServiceComponentProvider(PlaybackEventListener.EventInfo eventInfo) {
        kind = 0;
    }

    @Override
    public FormatReader[] createReaders() {
        switch (kind) {
            case 1:
                // Kind 1 gets a FrameReader; every other kind, 0 included, gets a PacketReader. A
                // new array and reader are made on each call.
                return new FormatReader[]{new FrameReader()};
            default:
                return new FormatReader[]{new PacketReader()};
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Returns whatever TransportRegistrar.b builds from the lookup, regardless of kind.
        return TransportRegistrar.b(lookup);
    }

    @Override
    public void execute(SessionCore.ControllerCallback controller, int index) throws RemoteException {
        // Forwards the index to the controller; a RemoteException from it is passed on to the
        // caller.
        controller.onValueChanged(index);
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }
}
