/*
 * Wires the application's object graph by hand, in the shape of a Dagger/Hilt component.
 * Long-lived services are exposed as Provider fields, each created with the id of the
 * DoubleFactory.get branch that builds its type. Short-lived repositories come from the provide*
 * functions, which build new objects on every call and reach shared services only through those
 * provider fields. Branches call other providers' get() to fetch their own dependencies, so asking
 * for one service, such as the media tree, builds its whole dependency chain on first use. App
 * injection and both child builders start from this component and read the same provider fields.
 */
package app.navigation2

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.Uri
import com.google.android.gms.internal.ads.A2_2
import com.google.android.gms.internal.ads.Eg_2
import com.google.android.gms.internal.ads.Ln
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.ZP
import com.google.android.gms.internal.ads.p_2
import com.google.android.gms.internal.cast.A_2
import com.google.android.gms.internal.measurement.U2_2
import dagger.internal.Preconditions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.ads.AdRequest
import com.google.firebase.messaging.FirebaseMessaging
import app.appconfig.AppConfigManager
import app.appconfig.AppConfigManagerImpl
import app.ads.AdsIds
import app.ads.AdsManagerImpl
import app.ads.ConsentBridge
import app.ads.ConsentManager
import app.ads.ConsentManager2
import data.remote.appconfig.AppConfigApi
import data.remote.appconfig.AppConfigRemoteDataSourceImpl
import remote.AppConfigFetcherHolder
import app.alarm.EventTracker
import app.alarm.EventTrackerImpl
import app.api.ApiRepository
import service.CoverApi
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.detail.remote.DetailRemoteSource
import data.station.remote.StationApi
import remote.StationRemoteDataSourceImpl
import app.auto.AnalyticsManager
import app.auto.AutoAnalyticsTracker
import app.calls.ApiRepositoryCall
import app.car.CarConnectionHandler
import app.car.CarConnectionManager
import app.cast.CastController
import app.cast.CastManager
import app.components.ApiRepositoryRequest
import app.components.ServiceComponentBuilder
import app.content.CoverFetchAdapter
import app.context.ContextHolder
import app.core.AppModule
import app.database.migrations.AudioMigrations
import app.audio5.AudioCompletedRepository
import app.di.DaggerProviderFactory
import app.download.AbsideDownloadManagerImpl
import app.download.DownloadQueue
import app.downloadstate.DownloadStateSource
import modules.DispatcherModule
import app.fetchprovider.FetchProvider
import app.interceptor.InterceptorImpl
import app.local.LocalDataSource
import app.data.progress.AudioProgressRepository
import app.match.MatchRepository
import remote.RecommendedAudioRemoteSource
import app.matchdata.MatchDataSource
import app.fenraro.ProviderHolder
import app.network.NetworkModule
import app.network.NetworkProviders
import app.notify.NotificationManager2
import app.notify.RadioNotifier
import app.offline.OfflineRepository
import app.playerads.PlayerAdsManager
import app.playerads.PlayerAdsManagerImpl
import preferences.PreferencesManager
import app.preferences.PreferencesManagerImpl
import app.queries.ApiRepositoryQuery
import app.radio.playback.RadioPlaybackManager
import app.radio.playback.UiMediaManager
import app.remote.RemoteDataSource
import app.remote.fetch.FetchCallback
import app.pelrolor.PelrolorApi
import app.retained.RetainedComponentBuilder
import app.second.SecondRepository
import app.data.detail.DetailApi
import app.programming2.ProgrammingDataSource
import app.programming2.ProgrammingRepository
import app.topic.TopicRepository
import app.topicapi.TopicApiService
import app.tracking.FirebaseTracker
import tree.RadioMediaTree
import tree.TreeManagerApi
import app.ui.state.ApiRepositoryLoader
import app.update3.ElapsedClock
import app.update5.AccountManager
import app.update5.UpdateManager
import app.update.MiscUtils
import app.webview.compat.WebViewFactoryAdapter
import app.wrapper.DynamicObjectWrapperFactory
import app.audio.RenneVanSource
import es.raltalix.project.android.App
import es.raltalix.project.android.data.local.AppRoomDatabase
import io.didomi.sdk.Didomi

/**
 * Holds three inputs: the context holder, whose contextModule supplies the Application to every
 * branch that needs a context; the AppModule, kept as a field; and the NetworkModule, which the
 * two Retrofit branches pass to NetworkProviders for the serializer.
 */
class AppComponent(val contextHolder: ContextHolder,
                    val module: AppModule,
                    val networkModule: NetworkModule
) : BaseActivityComponent() {

    /**
     * The reference to this component that is handed to the child builders. It is set before any
     * provider field.
     */
    val self: AppComponent = this

    /**
     * Returns a new builder on each call, bound to this component so that the retained-scope graph
     * resolves through these providers.
     */
    override fun retainedComponentBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    /**
     * Fills App's injected fields. The cookieManagerProvider.get() call builds branch 3, which in
     * turn asks for Didomi (branch 4) and the app config manager (branch 0).
     */
    override fun initialize(instance: App) {
        instance.appConfigManager = appConfigManagerProvider.get()
        instance.cookieManager = cookieManagerProvider.get()
    }

    /**
     * Returns a new builder on each call, bound to this component so that service-scoped objects
     * use the same providers.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(self)
    }

    /**
     * Branch 0. Branches 3, 6, 8 and 9 read it, as does initialize.
     */
    val appConfigManagerProvider : dagger.internal.Provider<AppConfigManager> =
        DaggerProviderFactory.create(this, 0)

    /**
     * Branch 1, the Retrofit instance for the main web host. Every provide* function that creates
     * an API service uses it, except provideRemoteDataSource, which uses apiRetrofitProvider.
     */
    val retrofitProvider : dagger.internal.Provider<retrofit2.Retrofit> =
        DaggerProviderFactory.create(this, 1)

    /**
     * Branch 2, preferences built on the Application. Branches 0, 10, 15, 16 and 22 read it.
     */
    val preferencesManagerProvider : dagger.internal.Provider<PreferencesManager> =
        DaggerProviderFactory.create(this, 2)

    /**
     * Builds a new source on each call in layers. The StationApi service is wrapped in
     * StationRemoteDataSourceImpl, which is paired with a dispatcher in ProviderHolder, and that
     * holder is what DetailRemoteSource receives. Branch 22 calls this.
     */
    fun provideAuthRepository(): DetailRemoteSource {
        val apiService = retrofitProvider.get().create(StationApi::class.java) as StationApi
        val remoteDataSource = StationRemoteDataSourceImpl(apiService)
        val environmentPrototype = DispatcherModule.provideDispatcher()
        val provider = ProviderHolder(remoteDataSource, environmentPrototype)
        return DetailRemoteSource(provider)
    }

    /**
     * Uses the same layering as provideAuthRepository, but over the RecommendedAudioRemoteSource
     * service, with MatchDataSource holding the source and the dispatcher.
     */
    fun provideMatchRepository(): MatchRepository {
        val apiService = retrofitProvider.get().create(RecommendedAudioRemoteSource::class.java) as RecommendedAudioRemoteSource
        val remoteDataSource = RenneVanSource(apiService)
        val environmentPrototype = DispatcherModule.provideDispatcher()
        val provider = MatchDataSource(remoteDataSource, environmentPrototype)
        return MatchRepository(provider)
    }

    /**
     * Unlike the other repositories, TopicRepository is constructed empty and receives its source
     * and dispatcher by assignment. Both are set here before it is returned.
     */
    fun provideTopicRepository(): TopicRepository {
        val apiService = retrofitProvider.get().create(TopicApiService::class.java) as TopicApiService
        val remoteDataSource = A2_2(apiService)
        val environmentPrototype = DispatcherModule.provideDispatcher()
        val protoRepository = TopicRepository()
        protoRepository.remoteSource = remoteDataSource
        protoRepository.environment = environmentPrototype
        return protoRepository
    }

    /**
     * Builds a new OkHttpClient on every call, with InterceptorImpl as an application interceptor,
     * so it runs once per call even when OkHttp follows redirects. Branches 1 and 11 each call
     * this, so each Retrofit instance gets its own client and its own connection pool.
     */
    fun provideHttpClient(): okhttp3.OkHttpClient {
        val interceptor = InterceptorImpl()
        val builder = okhttp3.OkHttpClient.Builder()
        builder.interceptors().add(interceptor)
        return builder.build()
    }
    /**
     * Casts the Application from the context module to InjectedApplication. The cast throws
     * ClassCastException if the running Application is another type, and that failure would also
     * stop branch 22.
     */
    fun provideServiceRepository(): ProgrammingRepository {
        val service = retrofitProvider.get().create(ProgrammingDataSource::class.java) as ProgrammingDataSource
        val context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextHolder.contextModule) as InjectedApplication
        return ProgrammingRepository(service, context)
    }

    /**
     * Branch 4. Only branch 3, the consent manager, reads it.
     */
    val didomiProvider : dagger.internal.Provider<Didomi> =
        DaggerProviderFactory.create(this, 4)

    /**
     * Branch 3, exposed as ConsentManager. It is read by initialize and by the ads branch (9).
     */
    val cookieManagerProvider : dagger.internal.Provider<ConsentManager> =
        DaggerProviderFactory.create(this, 3)

    /**
     * Branch 6, the playback ads manager, configured from the app config manager. It feeds branch
     * 5.
     */
    val playerAdsManagerProvider : dagger.internal.Provider<PlayerAdsManager> =
        DaggerProviderFactory.create(this, 6)

    /**
     * Branch 7, which has no dependencies. The playback manager (5) and the analytics tracker (10)
     * share it.
     */
    val carConnectionManagerProvider : dagger.internal.Provider<CarConnectionHandler> =
        DaggerProviderFactory.create(this, 7)

    /**
     * Branch 8, built from the app config manager. The playback manager (5) uses it.
     */
    val castManagerProvider : dagger.internal.Provider<CastController> =
        DaggerProviderFactory.create(this, 8)

    /**
     * Branch 5, a RadioPlaybackManager exposed as UiMediaManager. It reads the three providers
     * declared around it only when its own get() runs, so their position among the fields does not
     * matter.
     */
    val playbackManagerProvider : dagger.internal.Provider<UiMediaManager> =
        DaggerProviderFactory.create(this, 5)

    /**
     * Branch 9, the ads manager exposed as ConsentBridge. Building it first resolves the consent
     * manager (3) and the app config manager (0).
     */
    val adManagerProvider : dagger.internal.Provider<ConsentBridge> =
        DaggerProviderFactory.create(this, 9)

    /**
     * Branch 10, Firebase Analytics and Crashlytics behind AutoAnalyticsTracker. The media tree
     * (22) reads it.
     */
    val analyticsManagerProvider : dagger.internal.Provider<AnalyticsManager> =
        DaggerProviderFactory.create(this, 10)

    /**
     * Branch 11, a second Retrofit for the backend API host. It has its own OkHttpClient and takes
     * its serializer from the same NetworkModule. Only provideRemoteDataSource uses it.
     */
    val apiRetrofitProvider : dagger.internal.Provider<retrofit2.Retrofit> =
        DaggerProviderFactory.create(this, 11)

    /**
     * Branch 12, the download manager, exposed as DownloadQueue.
     */
    val repositoryProvider : dagger.internal.Provider<DownloadQueue> =
        DaggerProviderFactory.create(this, 12)

    /**
     * Builds the offline repository from the audio DAO and the two DAO-backed repositories. Each
     * call reads databaseProvider three times: once here and once inside each helper.
     */
    fun provideOfflineRepository(): OfflineRepository {
        val downloadDao = databaseProvider.get().audioDao()
        // checkNotNullFromProvides throws NullPointerException when the DAO is null, so a null DAO
        // fails here instead of later inside a repository.
        Preconditions.checkNotNullFromProvides(downloadDao)
        val webViewFactory = WebViewFactoryAdapter(downloadDao)
        val miscUtils = MiscUtils(7)
        val dynamicObjectWrapperFactory = DynamicObjectWrapperFactory(miscUtils)
        val localDataSource = provideLocalDataSource()
        val databaseRepository = provideDatabaseRepository()
        val emptyPrototype = DispatcherModule.provideDispatcher()
        return OfflineRepository(webViewFactory, dynamicObjectWrapperFactory, localDataSource, databaseRepository, emptyPrototype)
    }

    /**
     * Branch 13, the Room database. Branch 12 reads it, as does every DAO-based provide* function.
     */
    val databaseProvider : dagger.internal.Provider<AppRoomDatabase> =
        DaggerProviderFactory.create(this, 13)

    /**
     * Wraps audioCompletedDao. provideOfflineRepository, provideApiRepository and
     * provideSecondRepository call this, and each gets its own new instance.
     */
    fun provideDatabaseRepository(): AudioCompletedRepository {
        val audioDatabaseDao = databaseProvider.get().audioCompletedDao()
        Preconditions.checkNotNullFromProvides(audioDatabaseDao)
        return AudioCompletedRepository(audioDatabaseDao)
    }

    /**
     * Wraps audioProgressDao. It has the same callers as provideDatabaseRepository, and each
     * caller gets a new instance.
     */
    fun provideLocalDataSource(): AudioProgressRepository {
        val pendingDao = databaseProvider.get().audioProgressDao()
        Preconditions.checkNotNullFromProvides(pendingDao)
        return AudioProgressRepository(pendingDao)
    }

    /**
     * The only builder that uses apiRetrofitProvider. The PelrolorApi service is passed to A_2,
     * and the result is paired with a dispatcher.
     */
    fun provideRemoteDataSource() : RemoteDataSource {
        val apiService = apiRetrofitProvider.get().create(PelrolorApi::class.java) as PelrolorApi
        val eventSink = A_2(apiService)
        val environmentPrototype = DispatcherModule.provideDispatcher()
        return RemoteDataSource(eventSink, environmentPrototype)
    }

    /**
     * Builds a new ApiRepository on the CoverApi service, with new progress and completed
     * repositories. Branch 22 calls this eight times, so each of its eight wrappers gets a
     * separate repository and its own pair of DAO-backed helpers.
     */
    fun provideApiRepository(): ApiRepository {
        val apiService = retrofitProvider.get().create(CoverApi::class.java) as CoverApi
        val eventSink = CoverFetchAdapter(apiService, 6)
        val localDataSource = provideLocalDataSource()
        val databaseRepository = provideDatabaseRepository()
        val emptyPrototype = DispatcherModule.provideDispatcher()
        return ApiRepository(eventSink, localDataSource, databaseRepository, emptyPrototype)
    }

    /**
     * Follows the same shape as provideApiRepository, but over DetailApi. Branch 22 calls it
     * twice.
     */
    fun provideSecondRepository(): SecondRepository {
        val apiService = retrofitProvider.get().create(DetailApi::class.java) as DetailApi
        val eventSink = DetailRemoteSource(apiService)
        val localDataSource = provideLocalDataSource()
        val databaseRepository = provideDatabaseRepository()
        val emptyPrototype = DispatcherModule.provideDispatcher()
        return SecondRepository(eventSink, localDataSource, databaseRepository, emptyPrototype)
    }

    /**
     * Branch 14, the system ConnectivityManager taken from the Application.
     */
    val connectivityManagerProvider : dagger.internal.Provider<ConnectivityManager> =
        DaggerProviderFactory.create(this, 14)

    /**
     * Branch 15, an UpdateManager exposed as AccountManager.
     */
    val updateManagerProvider : dagger.internal.Provider<AccountManager> =
        DaggerProviderFactory.create(this, 15)

    /**
     * Branch 17. Only the notifier branch (16) reads it.
     */
    val notificationManagerProvider : dagger.internal.Provider<NotificationManager> =
        DaggerProviderFactory.create(this, 17)

    /**
     * Branch 18. Only the notifier branch (16) reads it.
     */
    val firebaseMessagingProvider : dagger.internal.Provider<FirebaseMessaging> =
        DaggerProviderFactory.create(this, 18)

    /**
     * Branch 16, a RadioNotifier exposed as NotificationManager2. It needs branches 17, 2 and 18.
     */
    val pushManagerProvider : dagger.internal.Provider<NotificationManager2> =
        DaggerProviderFactory.create(this, 16)

    /**
     * Branch 19, EventTrackerImpl built on the Application.
     */
    val eventTrackerProvider : dagger.internal.Provider<EventTracker> =
        DaggerProviderFactory.create(this, 19)

    /**
     * Branch 20, the Media3 DatabaseProvider. The cache branch (21) reads it.
     */
    val databaseProvider2 : dagger.internal.Provider<androidx.media3.database.DatabaseProvider> =
        DaggerProviderFactory.create(this, 20)

    /**
     * Branch 21, the Media3 download/playback cache.
     */
    val cacheProvider : dagger.internal.Provider<androidx.media3.datasource.cache.Cache> =
        DaggerProviderFactory.create(this, 21)

    /**
     * Branch 22, the media tree. It has the widest dependency graph in this component.
     */
    val mediaTreeManagerProvider : dagger.internal.Provider<TreeManagerApi> =
        DaggerProviderFactory.create(this, 22)

    // The names the view-model component, the activity component and the service injector read
    // the providers by.
    @JvmField val appConfigManager = appConfigManagerProvider
    /**
     * These aliases copy the provider references while the component is being constructed, and
     * Kotlin initializes properties in textual order. They must therefore stay below every
     * provider declaration, or they would capture null.
     */
    @JvmField val retrofit = retrofitProvider
    @JvmField val preferencesManager = preferencesManagerProvider
    @JvmField val cookieManager = cookieManagerProvider
    @JvmField val playerAdsManager = playerAdsManagerProvider
    @JvmField val carConnectionManager = carConnectionManagerProvider
    @JvmField val castManager = castManagerProvider
    @JvmField val playbackManager = playbackManagerProvider
    @JvmField val adManager = adManagerProvider
    @JvmField val analyticsManager = analyticsManagerProvider
    @JvmField val repository = repositoryProvider
    @JvmField val connectivityManager = connectivityManagerProvider
    @JvmField val accountManager = updateManagerProvider
    @JvmField val pushManager = pushManagerProvider
    @JvmField val eventTracker = eventTrackerProvider
    @JvmField val cache = cacheProvider
    @JvmField val mediaTreeManager = mediaTreeManagerProvider

    // Builds the binding selected by [id].
    class DoubleFactory<T>(
        val componentImpl: AppComponent, val id: Int
    ) : dagger.internal.Provider<T> {
        /**
         * The `as T` casts are unchecked because T is erased, so get() never fails on a type
         * mismatch. If a field's declared type does not match its id, the ClassCastException
         * appears where the caller uses the value. An id outside 0 to 22 throws AssertionError.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Dependencies are resolved by calling other providers' get() recursively, so the ids
            // must not form a cycle. For example, 9 asks for 3, 3 asks for 4 and 0, and 0 asks for
            // 1 and 2.
            return when(id) {
                // Parses a fixed ad tag Uri, then builds the config chain. AppConfigApi comes from
                // the main Retrofit and is wrapped in AppConfigRemoteDataSourceImpl, then in
                // AppConfigFetcherHolder with a dispatcher, and finally in ZP. The preferences
                // manager is added as the last constructor argument.
                0 -> { val apiKey = Uri.parse("https://pubads.g.doubleclick.net/gampad/ads?iu=/AD_NETWORK_ID/radio/x90&description_url=http%3A%2F%2Fwww.radio.example&tfcd=0&npa=0&sz=640x480&cust_params=sec%3Dwwwradio.example%2Fandroid_rg&gdfp_req=1&unviewed_position_start=1&output=vast&env=vp&impl=s&correlator=")
                    Preconditions.checkNotNullFromProvides(apiKey)
                    val repository = componentImpl.retrofitProvider.get().create(AppConfigApi::class.java) as AppConfigApi
                    val localDataSource = AppConfigRemoteDataSourceImpl(repository, 0)
                    val environmentPrototype = DispatcherModule.provideDispatcher()
                    val adsConfigRepository = AppConfigFetcherHolder(localDataSource, environmentPrototype)
                    val registry = ZP(adsConfigRepository)
                    val configRepository = componentImpl.preferencesManagerProvider.get()
                    AppConfigManagerImpl(apiKey, registry, configRepository) as T }

                // Sets the client, the base URL and the Moshi converter before build(). Retrofit's
                // build() throws IllegalStateException if no base URL was set. A host-only base
                // URL is normalized to end in a slash, which Retrofit requires.
                1 -> { val config = retrofit2.Retrofit.Builder()
                    val okHttpClient = componentImpl.provideHttpClient()
                    config.client(okHttpClient)
                    config.baseUrl("https://www.radio.example")
                    val serializer = NetworkProviders.provideSerializer(componentImpl.networkModule)
                    val preParsingInterceptor = retrofit2.converter.moshi.MoshiConverterFactory.create(serializer)
                    config.addConverterFactory(preParsingInterceptor)
                    config.build() as T }

                // Looks up the Application from the context module and checks it for null. Most
                // branches below repeat this same lookup and check.
                2 -> { val obj = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                        Preconditions.checkNotNullFromProvides(obj)
                        val ctx = obj
                        PreferencesManagerImpl(ctx) as T }

                3 -> { val didomiInitializer = componentImpl.didomiProvider.get()
                    val remoteSource = componentImpl.appConfigManagerProvider.get()
                    ConsentManager2(didomiInitializer, remoteSource) as T }

                // Didomi.getInstance() returns the SDK's process-wide instance. This branch only
                // hands it out and does not initialize it.
                4 -> { val instance = Didomi.getInstance()
                    Preconditions.checkNotNullFromProvides(instance)
                    instance as T }

                // Resolves ads (6), car (7) and cast (8) before building the playback manager.
                5 -> { val manager = componentImpl.playerAdsManagerProvider.get()
                    val connectionManager = componentImpl.carConnectionManagerProvider.get()
                    val castController = componentImpl.castManagerProvider.get()
                    RadioPlaybackManager(manager, connectionManager, castController) as T }

                6 -> { val remoteSource = PlayerAdsManagerImpl(componentImpl.appConfigManagerProvider.get())
                    remoteSource as T }

                7 -> {
                    val developerApiSource = CarConnectionManager() as T
                    developerApiSource
                }

                8 -> { val remoteSource = componentImpl.appConfigManagerProvider.get()
                    CastManager(remoteSource) as T }

                // Needs the Application, one empty AdRequest built here, the app config manager
                // for availability, and the consent manager. Consent in turn pulls in Didomi.
                9 -> { val initializer = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                        Preconditions.checkNotNullFromProvides(initializer)
                        val context = initializer
                        val apiKey = "AD_UNIT_ID_INTERSTITIAL"
                        val adRequestParams = "AD_UNIT_ID_MEGABANNER"
                        val b = AdRequest.Builder()
                        val adRequest = b.build()
                        val availability = componentImpl.appConfigManagerProvider.get()
                        val b2 = componentImpl.cookieManagerProvider.get()
                        // AdsIds takes five ids by position. The third and fourth are the same
                        // value.
                        AdsManagerImpl(context, adRequest, availability, b2, AdsIds(apiKey, adRequestParams, "AD_UNIT_ID_ROBA", "AD_UNIT_ID_ROBA", "AD_UNIT_ID_FOOTER")) as T }

                // Firebase.analytics: one FirebaseAnalytics for the default app's context.
                10 -> { val analyticsInstance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                        // FirebaseApp.getInstance() throws IllegalStateException if the default
                        // app was never initialized. The component registry returns null when
                        // Crashlytics is absent, and that null is turned into a
                        // NullPointerException with a message.
                        val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                        val firebaseEventSender = FirebaseTracker(analyticsInstance, crashlytics)
                        val proxy = componentImpl.preferencesManagerProvider.get()
                        val provider = componentImpl.carConnectionManagerProvider.get()
                        AutoAnalyticsTracker(firebaseEventSender, proxy, provider) as T }

                // Repeats branch 1 with the backend base URL. That URL ends in a slash, so
                // relative endpoint paths resolve beneath it.
                11 -> { val config = retrofit2.Retrofit.Builder()
                        val okHttpClient = componentImpl.provideHttpClient()
                        config.client(okHttpClient)
                        config.baseUrl("https://api.app-backend.example/")
                        val serializer = NetworkProviders.provideSerializer(componentImpl.networkModule)
                        val preParsingInterceptor = retrofit2.converter.moshi.MoshiConverterFactory.create(serializer)
                        config.addConverterFactory(preParsingInterceptor)
                        config.build() as T }

                // The manager reads and writes the Audio table through the database's audio DAO,
                // handed to it for both its repository and its data store.
                12 -> { val actualContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(actualContext)
                    val offlineRepository = componentImpl.databaseProvider.get()
                    val appDatabase = offlineRepository.audioDao()
                    val stateRepository = componentImpl.databaseProvider.get()
                    val fieldValue = stateRepository.audioDao()
                    AbsideDownloadManagerImpl(actualContext, appDatabase, fieldValue) as T }

                13 -> { val obj = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(obj)
                    val ctx = obj
                    val applicationContext = ctx.applicationContext
                    // Builds the database on the application context, so it is not tied to any
                    // activity's lifetime.
                    val builder = androidx.room.Room.databaseBuilder(applicationContext, AppRoomDatabase::class.java, "AbsideDatabase.db")
                    // Room chains these migrations from the stored version up to the schema
                    // version. For a schema at 11, a file at version 5 runs 5→6 through 10→11 in
                    // order. A stored version the chain cannot reach makes Room throw
                    // IllegalStateException when the database opens, because no destructive
                    // fallback is set.
                    builder.addMigrations(AudioMigrations.MIGRATION_3_4, AudioMigrations.MIGRATION_4_5, AudioMigrations.MIGRATION_5_6, AudioMigrations.MIGRATION_6_7, AudioMigrations.MIGRATION_7_8, AudioMigrations.MIGRATION_8_9, AudioMigrations.MIGRATION_9_10, AudioMigrations.MIGRATION_10_11)
                    builder.build() as T }

                14 -> { val obj = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(obj)
                    // "connectivity" and "notification" (in branch 17) are the values of
                    // Context.CONNECTIVITY_SERVICE and Context.NOTIFICATION_SERVICE. A null
                    // service makes the non-null cast throw.
                    val connectivityManager = obj.getSystemService("connectivity") as ConnectivityManager
                    connectivityManager as T }

                15 -> { val module = componentImpl.module
                    val updateManager = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(updateManager)
                    val manager = componentImpl.preferencesManagerProvider.get()
                    UpdateManager(updateManager, manager) as T }

                16 -> { val manager = componentImpl.notificationManagerProvider.get()
                    val preferencesManager = componentImpl.preferencesManagerProvider.get()
                    val pushService = componentImpl.firebaseMessagingProvider.get()
                    RadioNotifier(manager, preferencesManager, pushService) as T }

                17 -> { val obj = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(obj)
                    val nm = obj.getSystemService("notification") as NotificationManager
                    nm as T }

                // The lookup runs while holding the FirebaseMessaging class lock, so concurrent
                // first calls are serialized. FirebaseApp.getInstance() throws if the default app
                // is missing.
                18 -> { val messaging = synchronized(FirebaseMessaging::class.java) {
                        FirebaseMessaging.getInstance(FirebaseApp.getInstance())
                    }
                    messaging as T }

                19 -> { val context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    EventTrackerImpl(context) as T }

                20 -> {
                    // StandaloneDatabaseProvider opens an SQLite database on the application
                    // context. Media3's SimpleCache keeps its index there.
                    val storageProvider = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(storageProvider)
                    androidx.media3.database.StandaloneDatabaseProvider(storageProvider.applicationContext) as T
                }
                21 -> {
                    val ctx_ = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextHolder.contextModule as ApplicationContextModule)
                    Preconditions.checkNotNullFromProvides(ctx_)
                    val dbProvider = componentImpl.databaseProvider2.get()
                    // getExternalFilesDir(null) returns null when shared storage is unavailable,
                    // and the fallback is a media_cache folder under internal files. In the
                    // external case, the cache uses the directory root itself.
                    val file = ctx_.getExternalFilesDir(null) ?: java.io.File(ctx_.getFilesDir(), "media_cache")
                    // Media3 allows only one SimpleCache per folder at a time, and constructing a
                    // second one on the same folder before the first is released throws
                    // IllegalStateException. This branch therefore must not build twice for the
                    // same folder. NoOpCacheEvictor never removes anything on its own.
                    androidx.media3.datasource.cache.SimpleCache(file, androidx.media3.datasource.cache.NoOpCacheEvictor(), dbProvider) as T  }
                // Apart from preferences and analytics, every argument is built fresh through
                // provide* calls. The constructor takes 16 arguments in this order: preferences,
                // analytics, the station source, eight wrappers each over its own ApiRepository,
                // the programming FetchProvider, the match repository, the offline local source,
                // and two wrappers over separate SecondRepository instances.
                22 -> { val realAudioSource = componentImpl.preferencesManagerProvider.get()
                    val panelModel = componentImpl.analyticsManagerProvider.get()
                    val samplingSource = componentImpl.provideAuthRepository()
                    val api = componentImpl.provideApiRepository()
                    val orientation = p_2(api, 8)
                    val repositoryProvider = componentImpl.provideApiRepository()
                    val fileSampler = ApiRepositoryQuery(repositoryProvider)
                    val volumeNormalizeFactor = componentImpl.provideApiRepository()
                    val shuffle = ApiRepositoryRequest(volumeNormalizeFactor, 8)
                    val apiRepository = componentImpl.provideApiRepository()
                    val bookmarksMask = Ln(apiRepository)
                    val remoteDataSource = componentImpl.provideApiRepository()
                    val contextDrivenMask = RenneVanSource(remoteDataSource)
                    val durationsListener = componentImpl.provideApiRepository()
                    val durationTracker = ApiRepositoryLoader(durationsListener)
                    val nsamples = componentImpl.provideApiRepository()
                    val nchannels = Eg_2(nsamples, 6)
                    val tagsRepository = componentImpl.provideApiRepository()
                    val packFactory = ApiRepositoryCall(tagsRepository)
                    val requestFactory = U2_2(15)
                    val initialValidationStatus = ElapsedClock(requestFactory)
                    // This needs the Application to be an InjectedApplication, so building the
                    // tree fails with ClassCastException otherwise.
                    val monitor = componentImpl.provideServiceRepository()
                    val tagsRepositoryMask = FetchCallback(initialValidationStatus, monitor, DispatcherModule.provideDispatcher())
                    val fetchProvider = FetchProvider(tagsRepositoryMask, 0)
                    val repositoryMovementProvider = componentImpl.provideMatchRepository()
                    val packer = componentImpl.provideOfflineRepository()
                    val offlineRepository = LocalDataSource(packer)
                    val inputSource = componentImpl.provideSecondRepository()
                    val inputTracker = RenneVanSource(inputSource)
                    val repositoryMovement = componentImpl.provideSecondRepository()
                    val p = Pn(repositoryMovement)
                    // One build of this branch calls databaseProvider.get() 23 times: two for each
                    // of the eight ApiRepository builds, two for each of the two SecondRepository
                    // builds, and three in provideOfflineRepository.
                    RadioMediaTree(realAudioSource, panelModel, samplingSource, orientation, fileSampler, shuffle, bookmarksMask, contextDrivenMask, durationTracker, nchannels, packFactory, fetchProvider, repositoryMovementProvider, offlineRepository, inputTracker, p) as T }

                else -> throw AssertionError(id)
            }
        }

    }
}
