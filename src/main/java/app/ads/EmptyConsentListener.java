package app.ads;

import events.EventCallback;

/**
 * Declares no members, so any EventCallback methods it has are inherited defaults.
 */
public final class EmptyConsentListener implements EventCallback {
}
