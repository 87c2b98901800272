/*
 * One-method contract that is handed the App instance; BaseActivityComponent declares it.
 */
package app.navigation2;

import es.raltalix.project.android.App;

public interface AppInitializer {
    void initialize(App app);
}
