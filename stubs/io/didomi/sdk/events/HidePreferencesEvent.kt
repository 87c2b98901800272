// Stand-in for the consent SDK's event sent when the preferences screen is hidden.
package io.didomi.sdk.events

class HidePreferencesEvent
