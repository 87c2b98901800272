// Stand-in for Firebase Remote Config. There is no server: a fetch completes at once and activates
// nothing, and as the app sets no in-app defaults every key reads as the SDK's own default (an
// empty string, false), just as the real SDK answers for a key it has no value for.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    public FirebaseRemoteConfigSettings configSettings;
    public int fetchCount;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
        return Tasks.forResult(null);
    }

    // The result says whether newly fetched values were activated: never, here.
    public Task<Boolean> fetchAndActivate() {
        fetchCount++;
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
