/*
 * Mirrors the default network's availability into the view model's isNetworkAvailable: true once a
 * network becomes available, false when it is lost.
 */
package downloadedmedia.viewmodel

import android.net.ConnectivityManager
import android.net.Network

/* ----------------------------
    Network Observer
---------------------------- */

class NetworkStateCallback(
    val viewModel: DownloadedMediaViewModel
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        viewModel.isNetworkAvailable = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        viewModel.isNetworkAvailable = false
    }
}
