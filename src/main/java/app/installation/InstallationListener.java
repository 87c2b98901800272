package app.installation;

import app.installation.store.InstallationEntry;
import app.installation.store.InstallationStore;

import tasks.ResultSource;

/**
 * Completes the callback with the installation id once the entry is unregistered,
 * registered or failed to register. Errors are not handled here.
 */

public final class InstallationListener implements StatusListener {
    /**
     * Only UNREGISTERED, REGISTERED and REGISTER_ERROR complete the callback with the installation
     * id. Any other status returns false and leaves the callback untouched.
     */
    public final ResultSource<String> callback;

    public InstallationListener(
            ResultSource<String> callback
    ) {
        this.callback = callback;
    }

    @Override
    public boolean onStatus(InstallationEntry status) {
        if (status.getRegistrationStatus() == InstallationStore.RegistrationStatus.UNREGISTERED
                || status.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTERED
                || status.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
            callback.setResult(status.installationId);
            return true;
        }
        return false;
    }

    /**
     * Always returns false and never completes the callback.
     */
    @Override
    public boolean onError(Exception exception) {
        return false;
    }

}
