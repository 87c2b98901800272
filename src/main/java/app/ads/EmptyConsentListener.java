package app.ads;

import io.didomi.sdk.events.EventListener;

/**
 * Declares no members, so any EventListener methods it has are inherited defaults.
 */
public final class EmptyConsentListener extends EventListener {
}
