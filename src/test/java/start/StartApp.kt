package start

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.media3.session.MediaSession
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.navigation.NavHostController
import app.navigation.extensions.navigateWithArgs
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import es.raltalix.project.android.MainAppActivity
import es.raltalix.project.android.RadioFirebaseMessagingService
import io.didomi.sdk.Didomi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppWiring
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric with the backend stand-in on this
 * machine, as a new user. System properties: start.link (a deep link), start.extras (k=v,k=v:
 * notification extras), start.tap (texts to tap in order, separated by |), start.consent (agree or
 * disagree: the answer to the consent notice), start.service (tree: what Android Auto browses;
 * push: a push message with start.extras as its data), start.route (ROUTE or ROUTE:ID, several
 * separated by |: opens each route of the app's NavHost in turn, with its id argument), start.shot (screenshot).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val context = RuntimeEnvironment.getApplication()
        val service = AppWiring.bindPlaybackService(context)
        val intent = Intent(context, MainAppActivity::class.java)
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        val activity = Robolectric.buildActivity(MainAppActivity::class.java, intent).setup().get()
        settle()
        println("== screen ==\n" + AppWiring.texts(activity).joinToString("\n"))
        // start.route=ROUTE or ROUTE:ID (several separated by |): opens each route of the app's NavHost in turn (with its "id" argument), as the app's navigation does.
        System.getProperty("start.route")?.split('|')?.filter { it.isNotBlank() }?.forEach { route ->
            val nav = navController(activity)
            if (':' in route) nav.navigateWithArgs(route.substringBefore(':'), Bundle().apply { putLong("id", route.substringAfter(':').toLong()) }) else nav.navigate(route)
            settle()
            println("== route $route ==\n" + AppWiring.texts(activity).joinToString("\n"))
        }
        System.getProperty("start.tap")?.split('|')?.filter { it.isNotBlank() }?.forEach { label ->
            val nodes = AppWiring.nodes(activity)
            var target = nodes.firstOrNull { AppWiring.textOf(it) == label } ?: nodes.firstOrNull { AppWiring.textOf(it)?.contains(label) == true }
            println("== tap \"$label\"${if (target == null) " (not on screen)" else ""} ==")
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            settle()
            println(AppWiring.texts(activity).joinToString("\n"))
        }
        when (System.getProperty("start.service")) {
            // What Android Auto asks the playback service for: the root of the browse tree, then its children.
            "tree" -> {
                val radio = service.get()
                val session = radio.mediaSession!!
                val car = MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.google.android.projection.gearhead", 0, 0, 0, 0, false, Bundle.EMPTY, false)
                val root = radio.onGetLibraryRoot(session, car, null).also { settle() }.get().value!!
                val children = radio.onGetChildren(session, car, root.mediaId, 0, 50, null).also { settle() }.get().value.orEmpty()
                println("== browse tree: ${root.mediaId} ==\n" + children.joinToString("\n") { "${it.mediaId}: ${it.mediaMetadata.title}" })
            }
            // A push message with start.extras as its data, handed to the messaging service as the system would.
            "push" -> {
                val push = Intent("com.google.android.c2dm.intent.RECEIVE")
                System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach { push.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                Robolectric.buildService(RadioFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
                val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                println("== notifications ==\n" + posted.joinToString("\n") { "${shadowOf(it).contentTitle}: ${shadowOf(it).contentText}" })
            }
        }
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

    /** The NavHostController the activity's composition remembers (AppNavigation's navController). */
    private fun navController(activity: android.app.Activity): NavHostController {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        val wrapped = content.getChildAt(0).getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        val composition = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
        val table = composition.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(composition) as CompositionData
        fun find(groups: Iterable<CompositionGroup>): NavHostController? =
            groups.firstNotNullOfOrNull { g -> g.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(g.compositionGroups) }
        return find(table.compositionGroups)!!
    }

    /** Runs the main looper a while; the consent SDK's notice (no screen of its own here) is answered as start.consent says. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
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
