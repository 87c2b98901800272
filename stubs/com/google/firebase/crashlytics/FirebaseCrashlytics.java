// Stand-in for the Firebase crash reporter: it sends nothing and keeps what it is handed in plain
// lists, so a test can read them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<Throwable> recordedExceptions = new ArrayList<>();
    public final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public void log(String message) {
        logs.add(message);
    }
}
