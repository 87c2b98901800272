// Stand-in for a vendor of the consent SDK's vendor list: its id and the purposes it needs.
package io.didomi.sdk

class Vendor(val id: String, val purposeIds: List<String>)
