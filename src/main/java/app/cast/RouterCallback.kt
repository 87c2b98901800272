/*
 * RouterCallback keeps CastManager.devices in step with MediaRouter. Enabled routes that are new
 * are added as CastDevice entries, changed ones are rebuilt, and removed ones are deleted. Each
 * handler that changes the list ends with manager.refreshState, so cast availability follows the
 * list. The list is written directly through the manager's public field, and startDiscovery
 * registers this callback.
 */
package app.cast

import androidx.mediarouter.media.MediaRouter
import app.cast2.CastDevice
import logging.Logger2

class RouterCallback(private val manager: CastManager) : MediaRouter.Callback() {

    override fun onProviderAdded(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        val logger: Logger2 = Logger2["CastManager"]
        logger.log("onProviderAdded " + provider.componentName.packageName)
        // Routes from the platform's own provider package are never listed.
        if (provider.componentName.packageName != "android") {
            for (route in provider.routes) {
                Logger2["CastManager"].log("route: " + route.name + ", " + route.isEnabled)
                // A route is a duplicate if its id or its name matches, so a second route with an
                // existing name but a new id is skipped.
                if (manager.devices.any { it.id == route.id || it.name == route.name }) continue
                // Disabled routes are left out here, but onRouteChanged can add them later once
                // they are enabled.
                if (route.isEnabled) {
                    manager.devices.add(
                        CastDevice(
                            route.id, route.name, route.playbackType.toString(), route
                        )
                    )
                }
            }
        }
        manager.refreshState()
    }

    /**
     * Only routes already listed are rebuilt; new routes are not added here. Each rebuilt entry
     * moves to the end of the list.
     */
    override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        for (info in provider.routes) {
            val existingDevice = manager.devices.firstOrNull { it.id == info.id }
            if (existingDevice != null) {
                manager.devices.remove(existingDevice)
                manager.devices.add(
                    CastDevice(
                        info.id,
                        info.name,
                        info.playbackType.toString(),
                        info
                    )
                )
            }
        }
        manager.refreshState()
    }

    override fun onProviderRemoved(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        Logger2["CastManager"]
            .log("onProviderRemoved " + provider.componentName.packageName)
        for (info in provider.routes) {
            Logger2["CastManager"].log("route: " + info.name + ", " + info.isEnabled)
            // ArrayList.remove drops an entry only if it equals this freshly built CastDevice, and
            // leaves the list unchanged otherwise.
            manager.devices.remove(
                CastDevice(
                    info.id,
                    info.name,
                    info.playbackType.toString(),
                    info
                )
            )
        }
        manager.refreshState()
    }

    override fun onRouteAdded(router: MediaRouter, info: MediaRouter.RouteInfo) {
        Logger2["CastManager"].log("onRouteAdded: " + info.id + "," + info.name)
        if (manager.devices.any { it.id == info.id || it.name == info.name }) {
            manager.refreshState()
            return
        }
        if (info.isEnabled) {
            manager.devices.add(
                CastDevice(
                    info.id, info.name, info.playbackType.toString(), info
                )
            )
        }
        manager.refreshState()
    }

    override fun onRouteChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
        val logger2: Logger2
        val str: String
        logger2 = Logger2["CastManager"]
        str = "onRouteChanged " + info.name + ", " + info.isEnabled
        logger2.log(str)
        // A listed id is rebuilt whether or not the route is enabled. Otherwise this acts like
        // onRouteAdded: a route first seen disabled and then reported enabled is added here.
        val existingDevice = manager.devices.firstOrNull { it.id == info.id }
        if (existingDevice != null) {
            manager.devices.remove(existingDevice)
            manager.devices.add(
                CastDevice(
                    info.id,
                    info.name,
                    info.playbackType.toString(),
                    info
                )
            )
        } else {
            // Reached when the id is new but the name is already listed, so no second entry with
            // that name is added.
            if (manager.devices.any { it.id == info.id || it.name == info.name }) {
                manager.refreshState()
                return
            }
            if (info.isEnabled) {
                manager.devices.add(
                    CastDevice(
                        info.id, info.name, info.playbackType.toString(), info
                    )
                )
            }
        }
        manager.refreshState()
    }

    /**
     * This handler and onRouteUnselected only log; they leave the list unchanged and skip
     * refreshState.
     */
    override fun onRoutePresentationDisplayChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
        Logger2["CastManager"].log("onRoutePresentationDisplayChanged")
    }

    override fun onRouteRemoved(router: MediaRouter, info: MediaRouter.RouteInfo) {
        Logger2["CastManager"].log("onRouteRemoved")
        manager.devices.remove(
            CastDevice(
                info.id,
                info.name,
                info.playbackType.toString(),
                info
            )
        )
        manager.refreshState()
    }

    override fun onRouteUnselected(router: MediaRouter, info: MediaRouter.RouteInfo, reason: Int) {
        Logger2["CastManager"].log("onRouteUnselected")
    }
}
