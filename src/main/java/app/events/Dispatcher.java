/*
 * Declares sending an event and running a callback on a supplied Executor.
 */
package app.events;

import event.Event;

import java.util.concurrent.Executor;

public interface Dispatcher {
    void dispatch(Event event);
    void dispatchOn(Executor executor, Callback callback);
}
