/*
 * Serves two unrelated callback roles, picked by the interface it is called through, so the two
 * Object fields change type with the role. As a DidomiCallable, manager must be a ConsentManager2
 * and action a SwitchTask. As a RemoteCall, manager must be a ControllerImpl and action a
 * PlaybackSettings.
 */
package app.ads;

import app.navigation2.ConsentListener;

import app.config.SwitchTask;

import media.session.ControllerImpl;
import media.session.SessionBinder;

import android.os.Bundle;
import android.os.RemoteException;

import es.raltalix.project.android.MainAppActivity;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;

import player.listen.PlaybackSettings;

/**
 * Used either as the Didomi ready callback, which registers the notice listener and
 * shows the consent UI or finishes right away, or as a remote call that sends
 * playback settings to a session.
 */

public final class DidomiSetupCallable implements DidomiCallable, ControllerImpl.RemoteCall {

    /**
     * Both fields are cast only when used, so a mismatched pair fails with ClassCastException at
     * call time, not at construction.
     */
    public final Object manager;
    public final Object action;

    public DidomiSetupCallable(Object object, Object task) {
        manager = object;
        action = task;
    }

    @Override
    public void call() {
        final Didomi sdk = ((ConsentManager2)manager).sdk;

        // The HideNoticeListener is added on every call, whichever branch follows.
        sdk.addEventListener(new HideNoticeListener((ConsentManager2) manager, (SwitchTask) action));

        if (sdk.shouldUserStatusBeCollected()) {
            final ConsentListener listener = ((ConsentManager2)manager).listener;

            // With no listener attached there is no activity to host the UI, so nothing is shown
            // and action is not invoked on this path.
            if (listener != null) {
                sdk.setupUI((MainAppActivity) listener.activity);
            }
        } else {
            ((ConsentManager2) manager).refreshPending();
            ((SwitchTask) action).invoke();
        }
    }

    @Override
    public void sendTo(SessionBinder service, int extra) throws RemoteException {
        ControllerImpl manager = (ControllerImpl) this.manager;
        PlaybackSettings update = (PlaybackSettings) action;

        // Only speed and pitch are sent, under the PlaybackSettings keys.
        Bundle bundle = new Bundle();
        bundle.putFloat(PlaybackSettings.KEY_SPEED, update.speed);
        bundle.putFloat(PlaybackSettings.KEY_PITCH, update.pitch);

        service.sendPlaybackSettings(manager.stub, extra, bundle);
    }

}
