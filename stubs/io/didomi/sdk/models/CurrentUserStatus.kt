// Stand-in for the consent SDK's user status: for each vendor and purpose, whether it is enabled.
package io.didomi.sdk.models

class CurrentUserStatus(
    val vendors: Map<String, VendorStatus>,
    val purposes: Map<String, PurposeStatus>
) {
    class VendorStatus(val id: String, val enabled: Boolean)

    class PurposeStatus(val id: String, val enabled: Boolean)
}
