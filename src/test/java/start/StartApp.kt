package start

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.media3.session.MediaSession
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import android.app.Activity
import com.google.firebase.messaging.FirebaseMessaging
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.RadioFirebaseMessagingService
import io.didomi.sdk.Didomi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric with the backend stand-in on this
 * machine, as a new user. System properties: start.link (a deep link), start.extras (k=v,k=v:
 * notification extras), start.tap (texts or test tags to tap in order, separated by |; Text#N: the
 * N-th match), start.consent (agree or
 * disagree: the answer to the consent notice), start.service (tree: what Android Auto browses, with
 * start.node and start.play; player: the playback service plays what it restored; push: a push
 * message with start.extras as its data), start.permissions (grant, the default, or
 * deny: the answer to the runtime permissions the app asks for), start.config (k=v,k=v: remote
 * config values), start.shot (screenshot), start.grant (permissions the user has granted before,
 * e.g. POST_NOTIFICATIONS,ACCESS_FINE_LOCATION), start.prefs (k=true,k=false: saved flags, e.g.
 * launched=true for a user who launched the app before). A tap "@route" opens that route with
 * start.args (k=v&k=v) as its arguments, "~text" types text into the first text field, "scroll:Text:N"
 * swipes the list holding Text on by N of its rows; a text with
 * nothing clickable above it taps the next clickable beside it (the switch beside its label); the
 * switches' states, the push topics, whether the consent preferences are up and the activities the
 * app starts are printed too; start.qualifiers sets the screen (e.g. +h2000dp, a tall one that shows
 * a whole list).
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private var activity: android.app.Activity? = null
    private val answered = mutableSetOf<Any>()
    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var startId = 0

    /** Hands [intent] to the running instance of its service as the system does, or creates one (the last one stopped itself: it goes first). */
    private fun startService(intent: Intent) {
        val name = intent.component!!.className
        services[name]?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); services.remove(name) }
        services[name]?.withIntent(intent)?.startCommand(0, ++startId)
            ?: services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service::class.java), intent).create().startCommand(0, ++startId))
    }

    @Test
    fun start() {
        val port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        System.getProperty("start.qualifiers")?.takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        val context = RuntimeEnvironment.getApplication()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            System.getProperty("start.config").orEmpty().split(',').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') })
        System.getProperty("start.prefs")?.split(',')?.filter { '=' in it }?.forEach { context.getSharedPreferences("app_prefs", 0).edit().putBoolean(it.substringBefore('='), it.substringAfter('=').toBoolean()).commit() }
        System.getProperty("start.grant")?.split(',')?.filter { it.isNotBlank() }?.forEach { shadowOf(context).grantPermissions("android.permission.$it") }
        val service = AppWiring.bindPlaybackService(context)
        val intent = Intent(context, MainAppActivity::class.java)
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        // Frames only as the clock goes on: an endless animation (the carousel ad page's shimmer) would run frames without end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainAppActivity::class.java, intent).setup().get()
        this.activity = activity
        root = activity.window.decorView
        settle()
        println("== screen ==\n" + AppWiring.texts(activity).joinToString("\n"))
        System.getProperty("start.tap")?.split('|')?.filter { it.isNotBlank() }?.forEach { label ->
            // "@route" opens that route, with start.args (k=v&k=v; digits go as a Long) as its arguments.
            if (label.startsWith("@")) return@forEach openRoute(activity, label.drop(1)).also { settle(); println("== route ${label.drop(1)} ==\n" + AppWiring.texts(activity).joinToString("\n")) }
            // "~text" types the text into the first text field on screen.
            if (label.startsWith("~")) return@forEach AppWiring.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(label.drop(1))).let { settle(); println("== type \"${label.drop(1)}\" ==\n" + AppWiring.texts(activity).joinToString("\n")) }
            // "link:URL" follows a link of the first web view on screen as a tap on it does: its WebViewClient decides.
            if (label.startsWith("link:")) return@forEach followLink(label.drop(5)).let { settle(); println("== link ${label.drop(5)}: handled=$it ==\n" + AppWiring.texts(activity).joinToString("\n")) }
            // "scroll:Text:N" swipes the list holding Text on by N of its rows (back with -N), as a finger does (a picker's column).
            if (label.startsWith("scroll:")) return@forEach AppWiring.scroll(activity, label.drop(7).substringBeforeLast(':'), label.substringAfterLast(':').toInt()).let { settle(); println("== scroll \"${label.drop(7)}\" ==\n" + AppWiring.texts(activity).joinToString("\n")) }
            // The device is online for the services: the download manager waits for a validated network.
            if (label == "services") AppWiring.online()
            // "services" starts the services the app asked for (the download service after "Descargar") as the system does; the playback service runs already.
            if (label == "services") return@forEach generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.forEach { println("== service ${it.component?.shortClassName} ${it.action} =="); if (!it.component!!.className.endsWith(".RadioService")) startService(it) }.also { settle(); println(AppWiring.texts(activity).joinToString("\n")) }
            val nodes = AppWiring.nodes(activity)
            val found = nodes.firstOrNull { AppWiring.textOf(it) == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }
                ?: nodes.firstOrNull { AppWiring.textOf(it)?.contains(label) == true }
                // "Text#N": the N-th node showing Text, or the last one when fewer show it (the full player's button under the home's).
                ?: if ('#' !in label) null else nodes.filter { AppWiring.textOf(it) == label.substringBeforeLast('#') }.let { it.getOrNull(label.substringAfterLast('#').toInt() - 1) ?: it.lastOrNull() }
            var target = found
            println("== tap \"$label\"${if (target == null) " (not on screen)" else ""} ==")
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            if (target == null) target = found?.parent?.children?.let { row -> row.drop(row.indexOfFirst { it.id == found.id } + 1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            settle()
            // A screen opened for a result (the system's app settings) is left again at once.
            shadowOf(activity).nextStartedActivityForResult?.let { println("== opened ${it.intent.action}, back =="); shadowOf(activity).receiveResult(it.intent, Activity.RESULT_CANCELED, null); settle() }
            println(AppWiring.texts(activity).joinToString("\n"))
            AppWiring.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.takeIf { it.isNotEmpty() }?.let { println("== switches: $it ==") }
        }
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("== started: ${it.action} ${(it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT) ?: it.dataString} ==") }
        when (System.getProperty("start.service")) {
            // What Android Auto asks the playback service for: the root of the browse tree, then its children.
            "tree" -> {
                val radio = service.get()
                val session = radio.mediaSession!!
                val car = MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.google.android.projection.gearhead", 0, 0, 0, 0, false, Bundle.EMPTY, false)
                val root = radio.onGetLibraryRoot(session, car, null).also { settle() }.get().value!!
                val children = radio.onGetChildren(session, car, root.mediaId, 0, 50, null).also { settle() }.get().value.orEmpty()
                println("== browse tree: ${root.mediaId} ==\n" + children.joinToString("\n") { "${it.mediaId}: ${it.mediaMetadata.title}" })
                // start.node: a node to browse below the root; start.play: an item id Android Auto picks, added and played.
                System.getProperty("start.node")?.takeIf { it.isNotBlank() }?.let { node ->
                    val items = radio.onGetChildren(session, car, node, 0, 50, null).also { settle() }.get().value.orEmpty()
                    println("== browse tree: $node ==\n" + items.joinToString("\n") { "${it.mediaId}: ${it.mediaMetadata.title} (${if (it.mediaMetadata.isPlayable == true) "playable" else "browsable"})" })
                }
                System.getProperty("start.play")?.takeIf { it.isNotBlank() }?.let { id ->
                    val added = radio.onAddMediaItems(session, car, mutableListOf(MediaItem.Builder().setMediaId(id).build())).also { settle() }.get()
                    runCatching { session.player.setMediaItems(added) }.onFailure { println("== the player refused $id (${added.map { it.localConfiguration?.uri }}): $it ==") }
                    session.player.prepare()
                    session.player.play()
                }
            }
            // The playback service's own player: what it restored at start, played.
            "player" -> service.get().mediaSession!!.player.play()
            // A push message with start.extras as its data, handed to the messaging service as the system would.
            "push" -> {
                val push = Intent("com.google.android.c2dm.intent.RECEIVE")
                System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach { push.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                Robolectric.buildService(RadioFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
                val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                println("== notifications ==\n" + posted.joinToString("\n") { "${shadowOf(it).contentTitle}: ${shadowOf(it).contentText}" })
            }
        }
        service.get().mediaSession?.player?.takeIf { System.getProperty("start.service") in listOf("tree", "player") }?.let { player ->
            settle()
            println("== player: ${player.currentMediaItem?.mediaMetadata?.title} ${player.currentMediaItem?.localConfiguration?.uri} state=${player.playbackState} playing=${player.isPlaying} error=${player.playerError?.errorCodeName} ==")
            println("== ads tag: ${player.currentMediaItem?.localConfiguration?.adsConfiguration?.adTagUri} ==")
        }
        com.google.android.gms.cast.framework.CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.let {
            println("== cast: ${it.deviceName}, playing ${it.remoteMediaClient?.mediaInfo?.contentId} ==")
        }
        // start.events=prefix,...: the analytics events logged so far whose names begin so, with their values.
        System.getProperty("start.events")?.split(',')?.filter { it.isNotBlank() }?.let { p -> println("== events ==\n" + com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).loggedEvents.filter { e -> p.any { e.first.startsWith(it) } }.joinToString("\n") { e -> e.first + " " + e.second?.keySet()?.sorted()?.associateWith { e.second.get(it) } }) }
        println("== push topics: ${FirebaseMessaging.getInstance().subscribedTopics}, privacy preferences shown: ${Didomi.getInstance().isPreferencesVisible()} ==")
        val shot = File(System.getProperty("start.shot") ?: "target/start.png")
        val root = activity.window.decorView
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            shot.parentFile?.mkdirs()
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${shot.absolutePath} ==")
        }.onFailure { println("== screenshot not drawn: $it ==") }
        BackendServer.stop(port)
    }

    /** Opens [route] through the app's NavHostController, found among the activity's lifecycle observers. */
    private fun openRoute(activity: android.app.Activity, route: String) {
        val observers = androidx.lifecycle.LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get((activity as MainAppActivity).lifecycle) as Iterable<Map.Entry<Any, Any>>
        val nav = observers.flatMap { o -> o.key.javaClass.declaredFields.map { it.apply { isAccessible = true }.get(o.key) } }.filterIsInstance<androidx.navigation.NavHostController>().first()
        val args = Bundle().apply { System.getProperty("start.args")?.split('&')?.filter { '=' in it }?.forEach { val v = it.substringAfter('='); if (v.all(Char::isDigit)) putLong(it.substringBefore('='), v.toLong()) else putString(it.substringBefore('='), v) } }
        nav.navigate(nav.graph.findNode(route)!!.id, args)
    }
    /** Hands [url] to the first web view's WebViewClient as a tapped link (null: no web view on screen). */
    private fun followLink(url: String): Boolean? {
        fun find(v: View?): android.webkit.WebView? = v as? android.webkit.WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return AppWiring.followLink(find(root) ?: return null, url)
    }
    /** The activity's window: its compose views are laid out again on each settle step (nothing draws here, and a draw is what lays out a lazy list's new items). */
    private var root: View? = null

    private fun relayout(v: View?) { if (v is ViewRootForTest) v.view.requestLayout(); if (v is ViewGroup) for (i in 0 until v.childCount) relayout(v.getChildAt(i)) }

    /** Runs the main looper a while; the consent SDK's notice (no screen of its own here) is answered as start.consent says. */
    private fun settle() {
        repeat(40) {
            relayout(root)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
            val asked = activity?.let { shadowOf(it).lastRequestedPermission }
            if (asked != null && answered.add(asked)) {
                val grant = System.getProperty("start.permissions") != "deny"
                if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
                println("== permission ${asked.requestedPermissions.joinToString()}: ${if (grant) "granted" else "denied"} ==")
                activity!!.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { if (grant) 0 else -1 })
            }
        }
        val consent = Didomi.getInstance()
        if (!consent.isNoticeVisible()) return
        when (System.getProperty("start.consent")) {
            "agree" -> consent.setUserAgreeToAll()
            "disagree" -> consent.setUserDisagreeToAll()
            else -> return println("== the consent notice is up: start.consent=agree or disagree answers it ==")
        }
        println("== consent: ${System.getProperty("start.consent")} ==")
        settle()
    }
}
