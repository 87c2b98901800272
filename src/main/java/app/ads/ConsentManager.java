/*
 * Consent manager contract: init with the App, a readiness check, listener and on-ready SwitchTask
 * setters, and show.
 */
package app.ads;

import app.navigation2.ConsentListener;

import app.config.SwitchTask;

import es.raltalix.project.android.App;

public interface ConsentManager {

    void init(App app);
    boolean isReady();
    void setListener(ConsentListener listener);
    void setOnReady(SwitchTask callback);
    void show();

}
