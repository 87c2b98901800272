// Stand-in for the audience-measurement SDK's entry point (its native library cannot run here).
// It sends nothing and records the calls in plain static fields, so a test can read them.
package com.comscore;

import android.content.Context;

public final class Analytics {
    private static final Configuration configuration = new Configuration();

    public static int logLevel;
    public static boolean started;
    public static boolean uxActive;
    public static int uxActiveCalls;
    public static int uxInactiveCalls;

    private Analytics() {}

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
        started = true;
    }

    public static void notifyUxActive() {
        uxActive = true;
        uxActiveCalls++;
    }

    public static void notifyUxInactive() {
        uxActive = false;
        uxInactiveCalls++;
    }
}
