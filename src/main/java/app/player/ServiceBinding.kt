package app.player

/**
 * What a car-connection source holds while attached: the service it reports to, and what the
 * service wants to hear when the car connects or disconnects.
 */
class ServiceBinding(@JvmField val service: Any, @JvmField val onConnectionChanged: (Boolean) -> Unit)
