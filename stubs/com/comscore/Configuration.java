// Stand-in for the audience-measurement SDK's configuration: it keeps what the app sets.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    public final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    public int usagePropertiesAutoUpdateMode;

    Configuration() {}

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
        usagePropertiesAutoUpdateMode = mode;
    }
}
