package devices

/**
 * Handed by the view-model component to the launcher's view model as its first argument; the view
 * model reads nothing from it.
 */
class DeviceInfo(val kind: Int)
