/*
 * Holds one process-wide AppDatabase, built on the first getInstance call. It also holds a static
 * executor whose tasks run on that instance's store executor, so using ioExecutor can trigger the
 * creation.
 */
package app.core2;

import serial.codec.EncodedState;

public final class AppDatabase extends EncodedState {
    public static volatile AppDatabase instance;
    public static final DatabaseExecutor ioExecutor = new DatabaseExecutor();
    public final ExecutorHolder store;

    public AppDatabase() {
        super(13);
        this.store = new ExecutorHolder();
    }

    public static AppDatabase getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppDatabase.class) {
            // This is checked again under the lock so that two threads that both saw null still
            // create only one instance.
            if (instance == null) {
                instance = new AppDatabase();
            }
        }
        return instance;
    }
}
