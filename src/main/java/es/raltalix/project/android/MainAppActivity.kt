/*
 * Hosts the Compose UI and routes incoming intents into it. onCreate prepares push tokens, ads
 * consent, stored station preferences and the Cast host, then handles the launch intent before
 * setting the content. handleIntent turns web links into a ContentLink kept in intentState, which
 * AppNavigation reads. Notification intents are logged and may open their URL externally. The
 * start/stop and destroy callbacks pair media attachment and Cast discovery or release.
 */
package es.raltalix.project.android

import platform.SiteConfig
import images.ImageLoader
import app.ads.ConsentBridge
import app.ads.ConsentManager
import app.appconfig.AppConfigManager
import app.auto.AnalyticsManager
import app.cast.CastController
import app.navigation2.AppNavigation
import app.navigation2.ConsentListener
import app.navigation2.GeneratedActivity
import app.navigation2.LoggingHelper
import app.navigation2.TokenTaskListener
import app.player.miniplayer.PlayerViewModel
import app.radio.playback.UiMediaManager
import app.theme.ConfigProvider
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import app.section.SectionType
import preferences.PreferencesManager
import deeplink.ContentLink
import javax.inject.Inject

class MainAppActivity : GeneratedActivity() {

    @Inject
    lateinit var uiMediaManager : UiMediaManager

    @Inject
    lateinit var cookieManager: ConsentManager

    @Inject
    lateinit var adsManager: ConsentBridge

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var preferencesManager: PreferencesManager
    val viewModel: PlayerViewModel by viewModels()

    @Inject
    lateinit var castManager: CastController

    /**
     * This is read inside setContent, so each value written by handleIntent recomposes
     * AppNavigation with the new link, and null means there is no pending link.
     */
    val intentState = mutableStateOf<ContentLink?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(2131951627)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(0))

        // The consent bridge is reset before the new config is applied, so nothing from an earlier
        // setup carries over.
        adsManager.reset()
        adsManager.applyConfig(
            LoggingHelper(this@MainAppActivity)
        )

        // A blank stored station is explicitly cleared rather than kept as an empty value.
        if (preferencesManager.savedStation.isBlank())
            preferencesManager.clearSavedStation()

        // This is handled before setContent, so the first composition already sees any link in the
        // launch intent.
        handleIntent(intent)

        ImageLoader.baseUrl = "https://www.radio.example"
        SiteConfig.siteUrl = "https://www.radio.example/"
        ConfigProvider.stationName = "Demo Radio"

        // A stored station with the old name is rewritten to the current one.
        if(preferencesManager.selectedStation == "Emisión Nacional")
            preferencesManager.selectedStation = "DEMO RADIO"

        preferencesManager.isAutoPlay = false
        uiMediaManager.currentMedia = null
        castManager.attachActivityHost(this@MainAppActivity)

        //Support Edge to Edge Display
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        setContent{
            // The last argument lets the navigation tear down Cast the same way onDestroy does.
            AppNavigation(viewModel, analyticsManager, appConfigManager, intentState.value, {
                castManager.disconnect()
                castManager.release()
            })
        }
    }

    override fun onDestroy() {
        castManager.disconnect()
        castManager.release()
        super.onDestroy()
    }

    /**
     * Links that arrive while the activity is alive go through the same parsing and update
     * intentState, which triggers recomposition.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Intents with ACTION_VIEW and a data URI become a ContentLink. Any other intent is treated as
     * a notification tap that carries title, body and url extras.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
                val uri = intent.data
                val segments = uri?.pathSegments

                if(segments != null) {
                    val lastSegment = segments.lastOrNull()

                    // The ID is taken after the first underscore of the last segment. For
                    // "titulo_12345.html" that gives "12345.html", then 12345. If the segment has
                    // no number, or has a second underscore as in "a_b_7.html", toLongOrNull fails
                    // and the ID is 0.
                    val id = lastSegment?.let { segment ->
                        segment.indexOf("_").let { pos ->
                            if (pos != -1) segment.substring(pos + 1) else segment
                        }.removeSuffix(".html").toLongOrNull()
                    } ?: 0L

                    // The section comes from any path segment, not only the last, and the first
                    // match in this order wins.
                    val type = when {
                        segments.contains("episodios") -> SectionType.Episode
                        segments.contains("monologos") -> SectionType.Monologue
                        segments.contains("horas-completas") -> SectionType.CompleteHours
                        segments.contains("boletin") -> SectionType.Bulletin
                        else -> SectionType.Unknown
                    }
                    // The third argument is true only when the URI has no path segments, such as a
                    // bare site root.
                    intentState.value = ContentLink(id, type, segments.isEmpty())
                } else {
                    intentState.value = null
                }
            }
            else {
                if (intent.hasExtra("title")) {
                    analyticsManager.logNotification(
                        title = intent.getStringExtra("title"),
                        body = intent.getStringExtra("body"),
                        link = intent.getStringExtra("url")
                    )
                }

                // The URL opens in whatever app can view it. If nothing resolves the intent, it is
                // silently ignored.
                if (intent.hasExtra("url")) {
                    intent.getStringExtra("url")?.takeIf { it.isNotBlank() }?.let { link ->
                        val browseIntent = Intent(Intent.ACTION_VIEW).apply { data = link.toUri() }
                        if(browseIntent.resolveActivity(packageManager) != null) {
                            startActivity(browseIntent)
                        }
                    }
                }
            }
        }
        // Clearing the stored intent means later reads of the activity intent do not see one that
        // was already handled. This happens on every path, including a null intent.
        setIntent(null)
    }

    override fun onStart() {
        super.onStart()
        uiMediaManager.attach(this)
        // The consent listener is set again on each start, which replaces any earlier one.
        cookieManager.setListener(ConsentListener(this))
        castManager.startDiscovery()
    }

    override fun onStop() {
        uiMediaManager.detach()
        castManager.stopDiscovery()
        super.onStop()
    }

    companion object {
        const val ZERO = 0
    }
}
