// Stand-in for the Firebase app object (the SDK is not available here). It holds the application
// context given to initializeApp, if any, and hands out the stand-in components by class.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    // The real SDK is initialised by a content provider at start; here an app without a context is
    // made on first use when nobody called initializeApp.
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp(null);
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    // Only the crash-report component is offered; any other class gives null.
    public <T> T get(Class<T> component) {
        if (component == FirebaseCrashlytics.class) return component.cast(FirebaseCrashlytics.getInstance());
        return null;
    }
}
