package start

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaLibraryService
import es.raltalix.project.android.player.service.RadioService
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import es.raltalix.project.android.MainAppActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric with the backend stand-in on this
 * machine. System properties: start.link (a deep link), start.extras (k=v,k=v: notification
 * extras), start.tap (texts to tap in order, separated by |), start.shot (screenshot path).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val port = backend.BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        val context = RuntimeEnvironment.getApplication()
        // The system starts the playback service when the media controller binds to it.
        val service = Robolectric.buildService(RadioService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, RadioService::class.java), service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        )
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
        println("== screen ==\n" + texts(activity.window.decorView).joinToString("\n"))
        System.getProperty("start.tap")?.split('|')?.filter { it.isNotBlank() }?.forEach { label ->
            val node = nodes(activity.window.decorView).firstOrNull { n ->
                textOf(n) == label && n.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: nodes(activity.window.decorView).firstOrNull { n -> textOf(n)?.contains(label) == true }
            println("== tap \"$label\" ${if (node == null) "(not on screen)" else ""} ==")
            var target = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            settle()
            println(texts(activity.window.decorView).joinToString("\n"))
        }
        val shot = File(System.getProperty("start.shot") ?: "target/start.png")
        val root = activity.window.decorView
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            shot.parentFile?.mkdirs()
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { println("== screenshot not drawn: $it ==") }
        println("== screenshot: ${shot.absolutePath} ==")
        backend.BackendServer.stop(port)
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    private fun textOf(n: SemanticsNode): String? =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    private fun texts(v: View) = nodes(v).mapNotNull { textOf(it) }.filter { it.isNotBlank() }

    /** The Compose nodes of every window on screen (the activity's, and dialogs' and sheets'). */
    private fun nodes(v: View): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(x: View) {
            if (x is ViewRootForTest) roots += x
            if (x is ViewGroup) for (i in 0 until x.childCount) find(x.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        (listOf(v) + views.filterIsInstance<View>().filter { it !== v }).forEach { find(it) }
        val out = mutableListOf<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach { collect(it) } }
        roots.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
