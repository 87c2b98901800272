package testing

import app.ads.ConsentBridge
import app.api.ApiRepository
import app.audio5.AudioCompletedRepository
import app.content.CoverFetchAdapter
import app.data.detail.DetailApi
import app.data.progress.AudioProgressRepository
import app.detail.remote.DetailRemoteSource
import app.interceptor.InterceptorImpl
import app.network.NetworkModule
import app.network.NetworkProviders
import app.radio.data.FetchContext
import es.raltalix.project.android.data.local.AppRoomDatabase
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaLibraryService
import es.raltalix.project.android.player.service.RadioService
import androidx.mediarouter.media.MediaRouter
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import modules.DispatcherModule
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.CoverApi
import java.lang.reflect.Proxy
import kotlin.coroutines.ContinuationInterceptor

/**
 * What the tests build as the app component builds it, and the collaborators they leave unanswered
 * because their implementations still wait in the start cycle.
 */
object AppWiring {
    /** The device is online, on a validated network (the download manager waits for one). */
    fun online() {
        val connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Hands [url] to [web]'s WebViewClient as a tapped link; whether the client took it. */
    fun followLink(web: android.webkit.WebView, url: String): Boolean =
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })


    /** The app's Retrofit client (binding 1; binding 11 for the sports API, with its base). */
    fun retrofit(baseUrl: String = "https://www.radio.example"): Retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(InterceptorImpl()).build())
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(NetworkProviders.provideSerializer(NetworkModule())))
        .build()

    /** The component's provideApiRepository. */
    fun apiRepository(retrofit: Retrofit, db: AppRoomDatabase) = ApiRepository(
        CoverFetchAdapter(retrofit.create(CoverApi::class.java), 6), AudioProgressRepository(db.audioProgressDao()),
        AudioCompletedRepository(db.audioCompletedDao()), DispatcherModule.provideDispatcher(),
    )

    /** The component's provideSecondRepository. */
    fun secondRepository(retrofit: Retrofit, db: AppRoomDatabase) = FetchContext(
        DetailRemoteSource(retrofit.create(DetailApi::class.java)), AudioProgressRepository(db.audioProgressDao()),
        AudioCompletedRepository(db.audioCompletedDao()), DispatcherModule.provideDispatcher(),
    )

    /** A collaborator that answers nothing: the player, the analytics (nothing is played or tracked). */
    inline fun <reified T> unanswered(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Runs the main looper until [condition] holds, for 500 steps and no less than 20 s of real time
     * (the backend and worker threads are slower on a busy machine). The windows' Compose
     * views are laid out again on each step: nothing draws here, and a draw is what lays out the items
     * a lazy list gets after its first layout.
     */
    fun settle(condition: () -> Boolean) {
        reviveComposeDispatcher()
        val start = System.nanoTime()
        var i = 0
        while (i++ < 500 || System.nanoTime() - start < 20_000_000_000L) {
            windows().forEach { relayout(it) }
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Compose's main dispatcher (AndroidUiDispatcher.Main) is one for the whole test JVM. A test that ends with
     * its callback posted but not yet run leaves it waiting for good: Robolectric drops the main looper's
     * messages between tests, and the dispatcher posts again only once that callback has run. No recomposition
     * or effect would run in any later test (the screen stays as first composed). Posts the lost callback again.
     */
    fun reviveComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        val handler = field("handler").get(dispatcher) as Handler
        synchronized(field("lock").get(dispatcher)) {
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher) && !handler.hasCallbacks(callback as Runnable)) handler.post(callback)
            // A frame callback twice over is harmless: the second finds no frame work scheduled.
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /** An ads manager that loads no ads and hands the modules back as they are. */
    fun passThroughAds(): ConsentBridge =
        Proxy.newProxyInstance(ConsentBridge::class.java.classLoader, arrayOf(ConsentBridge::class.java)) { _, method, args ->
            if (method.name == "collectVendors") ArrayList(args[0] as List<*>) else null
        } as ConsentBridge

    /**
     * What the system does when the app's media controller binds to the playback service; the
     * returned controller destroys it again. The cast route discovery's global router is dropped
     * too when Robolectric has reset the platform router it holds (between tests).
     */
    fun bindPlaybackService(app: Application): ServiceController<RadioService> {
        if (android.media.MediaRouter::class.java.getDeclaredField("sStatic").apply { isAccessible = true }.get(null) == null) {
            MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        }
        val controller = Robolectric.buildService(RadioService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), controller.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        )
        return controller
    }

    /** The root views of the windows on screen. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun relayout(v: View) {
        if (v is ViewRootForTest) v.view.requestLayout()
        if (v is ViewGroup) for (i in 0 until v.childCount) relayout(v.getChildAt(i))
    }

    /** The Compose nodes of every window on screen (the activity's, and dialogs' and sheets'). */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(x: View) {
            if (x is ViewRootForTest) roots += x
            if (x is ViewGroup) for (i in 0 until x.childCount) find(x.getChildAt(i))
        }
        (listOf(activity.window.decorView) + windows().filter { it !== activity.window.decorView }).forEach { find(it) }
        val out = mutableListOf<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach { collect(it) } }
        roots.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** A node's text, or else its content description. */
    fun textOf(n: SemanticsNode): String? =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    /** The texts on screen, in drawing order. */
    fun texts(activity: Activity) = nodes(activity).mapNotNull { textOf(it) }.filter { it.isNotBlank() }

    /**
     * Swipes the list holding the first node showing [text] on by [rows] of that node's rows (back with
     * a negative count): the list's scroll action animates as a finger's swipe does, and stops on a row.
     */
    fun scroll(activity: Activity, text: String, rows: Int) {
        val node = nodes(activity).firstOrNull { textOf(it) == text }
        checkNotNull(node) { "no \"$text\" on screen: ${texts(activity)}" }
        var list = node.parent
        while (list!!.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.size.height * rows.toFloat())
    }

    /** Taps the first node showing [text], through its nearest clickable ancestor. */
    fun tap(activity: Activity, text: String) {
        var node = nodes(activity).firstOrNull { textOf(it) == text }
        checkNotNull(node) { "no \"$text\" on screen: ${texts(activity)}" }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
