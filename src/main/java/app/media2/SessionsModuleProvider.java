/*
 * Supplies a sessions component through the registrar, a task continuation that always returns
 * 403, and a listener event.
 */
package app.media2;

import common.ListenerRegistry;
import components.ComponentFactory;
import components.ComponentLookup;
import tasks.PendingTask;
import tasks.TaskContinuation;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsModuleProvider implements ListenerRegistry.Event, TaskContinuation, ComponentFactory {

    @Override
    public Object create(ComponentLookup e) {
        return FirebaseSessionsRegistrar.b(e);
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackEventListener) o).getClass();
    }

    @Override
    public Object then(PendingTask task) {
        // The task is ignored, and 403 is returned boxed as an Integer.
        return 403;
    }
}
