/*
 * Forwards each submitted task to the shared AppDatabase's store executor, creating the database
 * on first use.
 */
package app.core2;

import java.util.concurrent.Executor;

public final class DatabaseExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        AppDatabase.getInstance().store.executor.execute(command);
    }
}
