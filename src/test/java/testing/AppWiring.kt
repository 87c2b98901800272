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
import android.os.Looper
import modules.DispatcherModule
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.CoverApi
import java.lang.reflect.Proxy

/**
 * What the tests build as the app component builds it, and the collaborators they leave unanswered
 * because their implementations still wait in the start cycle.
 */
object AppWiring {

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

    /** Runs the main looper until [condition] holds, for about ten seconds at most. */
    fun settle(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** An ads manager that loads no ads and hands the modules back as they are. */
    fun passThroughAds(): ConsentBridge =
        Proxy.newProxyInstance(ConsentBridge::class.java.classLoader, arrayOf(ConsentBridge::class.java)) { _, method, args ->
            if (method.name == "collectVendors") ArrayList(args[0] as List<*>) else null
        } as ConsentBridge
}
