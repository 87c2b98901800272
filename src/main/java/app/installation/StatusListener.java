package app.installation;

import app.installation.store.InstallationEntry;

/** Listens to and handles the status of the installation features. */

public interface StatusListener {

    /**
     * InstallationListener returns true only after it completes its callback.
     */
    boolean onStatus(InstallationEntry status);

    boolean onError(Exception e);

}
