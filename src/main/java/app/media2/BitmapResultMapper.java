/*
 * Serves three roles depending on how the instance is used. As an async transform it turns a
 * library result into a future of a browsable item, decoding the entry's artwork bitmap first when
 * there is one. As a controller operation it wraps the controller and index in a command and hands
 * both, with the target, to the session binder. As a listener event it only casts and null-checks
 * the listener. The single target field must match the role: a LibrarySession for apply and a
 * ControllerOperation for perform, or the cast throws ClassCastException.
 */
package app.media2;

import common.Assertions;
import common.ListenerRegistry;
import concurrent.AsyncTransform;
import concurrent.BaseFuture;
import concurrent.CallbackFuture;
import concurrent.SameThreadExecutor;
import concurrent.SimpleFuture;
import player.listen.MediaEntry;
import session.ArtworkCompletion;
import session.BrowsableItem;
import session.ControllerCommand;
import session.FuturePropagator;
import session.LibraryResultData;
import session.LibrarySession;
import session.SessionBinder;
import session.SessionCore;
import session.SessionHandler;
import session.SessionHandlerImpl;

import android.graphics.Bitmap;

public final class BitmapResultMapper implements ListenerRegistry.Event, AsyncTransform, SessionBinder.ControllerOperation {
    public final Object target;

    public BitmapResultMapper(PlaybackEventListener.EventInfo eventInfo, Object target, long l) {
        this.target = target;
    }

    public BitmapResultMapper(Object o) {
        target = o;
    }

    @Override
    public CallbackFuture apply(Object o) {
        LibraryResultData result = (LibraryResultData) o;
        LibrarySession session = (LibrarySession) target;
        session.getClass();
        Assertions.checkNotNull(result, "LibraryResult must not be null");
        BaseFuture future = new SimpleFuture<>();
        // Only a result code of 0 with a non-null value yields an item; any other code, or a null
        // value, completes the future with null below.
        if (result.resultCode == 0) {
            Object value = result.value;
            if (value != null) {
                MediaEntry entry = (MediaEntry) value;
                byte[] artwork = entry.metadata.artwork;
                if (artwork == null) {
                    // With no artwork bytes there is nothing to decode, so the item is built with
                    // a null bitmap and the future is already done when returned.
                    future.set(BrowsableItem.of(entry, null));
                    return future;
                }
                // Decode the artwork and complete the result once the bitmap is ready.
                CallbackFuture<Bitmap> bitmapFuture = session.impl.bitmapLoader.decodeBitmap(artwork);
                FuturePropagator propagator = new FuturePropagator(0, future, bitmapFuture);
                SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
                // Both listeners use the same-thread executor, so each runs on whichever thread
                // completes its future; the returned future completes only after the decode
                // finishes.
                future.addListener(propagator, executor);
                bitmapFuture.addListener(new ArtworkCompletion(bitmapFuture, future, entry, 0), executor);
                return future;
            }
        }
        future.set(null);
        return future;
    }

    @Override
    public Object perform(SessionHandler handler, SessionCore.ControllerInfo controller, int index) {
        SessionHandlerImpl handlerImpl = (SessionHandlerImpl) handler;
        ControllerCommand command = new ControllerCommand(controller, index);
        // The target is passed on as the inner operation, so this instance only adds the
        // ControllerCommand wrapper around it.
        return SessionBinder.dispatch(handlerImpl, controller, index, (SessionBinder.ControllerOperation) target, command);
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }
}
