// Stand-in for Firebase Remote Config. There is no server: a fetch completes at once and activates
// nothing, so a key reads its in-app default (setDefaultsAsync; the app sets none, tests do) or else
// the SDK's own default (an empty string, false), just as the real SDK answers for a key it has no
// value for.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    public FirebaseRemoteConfigSettings configSettings;
    public int fetchCount;
    private final Map<String, Object> defaults = new HashMap<>();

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

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value.toString();
    }

    // As the SDK, "true"/"1"/"yes"/"y"/"on" (any case) read as true.
    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN
                : String.valueOf(value).toLowerCase().matches("true|1|yes|y|on");
    }
}
