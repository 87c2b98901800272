// Stand-in for the consent SDK's event sent when the consent notice is hidden.
package io.didomi.sdk.events

class HideNoticeEvent
