/*
 * Indexes devices and then returns null for every valid index. An index outside the list still
 * throws.
 */
package device.picker

import app.cast2.CastDevice

internal class DeviceKeyLookup(
    private val keyFunction: (Int) -> Any?,
    private val devices: List<CastDevice>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return devices[index].let { keyFunction }.run { null }
    }
}
