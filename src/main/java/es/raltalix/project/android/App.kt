/*
 * Sets up the process at startup: it initializes the Cast context, loads the remote app config,
 * then configures and starts the Comscore analytics client from that config, and finally
 * initializes consent handling.
 */
package es.raltalix.project.android

import app.ads.ConsentManager
import app.appconfig.AppConfigManager
import app.navigation2.InjectedApplication
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.ConnectionResult
import logging.Logger2
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.cast.framework.CastContext
import javax.inject.Inject

class App : InjectedApplication() {

    @Inject
    lateinit var cookieManager: ConsentManager

    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun onCreate() {
        super.onCreate()

        val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
        // 0 is ConnectionResult.SUCCESS. The Cast context is only created when Play services are
        // usable, and its failure is logged instead of thrown, so startup carries on.
        if (availability == 0) {
            try {
                CastContext.getSharedInstance(this)
            } catch (castErr: Exception) {
                Logger2.forTag("CastManager").log(castErr)
            }
        }

        // This must run before the getConfig calls below, which read the publisher ID and
        // application name from the loaded config.
        appConfigManager.load()

        val comScorePublisher = PublisherConfiguration.Builder()
            .publisherId(appConfigManager.getConfig()?.publisherId?.takeIf { it.isNotBlank() } ?: "PUBLISHER_ID")
            .build()

        // Every configuration call comes before Analytics.start, so the client and application
        // name are in place when tracking begins.
        Analytics.setLogLevel(30003)
        Analytics.getConfiguration().addClient(comScorePublisher)
        Analytics.getConfiguration().applicationName = appConfigManager.getConfig()?.applicationName?.takeIf { it.isNotBlank() } ?: "demoradio"
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501)
        Analytics.start(applicationContext) // Inicia la librería de Comscore

        cookieManager.init(this)
    }
}
