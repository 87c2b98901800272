package app.navigation2

import base.BaseConstants
import browse.BrowseUseCase
import catalog.CatalogUseCase
import checks.Preconditions
import com.google.common.collect.ImmutableMap
import collect.RegularImmutableMap
import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Eg_2
import com.google.android.gms.internal.ads.Ln
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.measurement.U2_2
import common.CommonConstants
import common.CommonDefaults
import config.ConfigUseCase
import core.CoreConstants
import details.DetailsUseCase
import devices.DeviceInfo
import extras.ExtraConstants
import favorites.FavoritesUseCase
import feed.FeedRepository
import feedapi.FeedService
import foundation.FoundationConstants
import history.HistoryUseCase
import inject.Provider2
import inject.ViewModelMap
import kit.KitConstants
import lib.LibConstants
import listing.ListUseCase
import loading.LoadPageUseCase
import localdata.LocalDataStore
import lookup.LookupUseCase
import misc.MiscConstants
import modules.DispatcherModule
import offers.OffersUseCase
import places.PlacesUseCase
import platform.PlatformConstants
import pricing.PriceUseCase
import query.QueryUseCase
import remote.RemoteSource
import requests.RequestRepository
import runtime.RuntimeConstants
import saving.SaveUseCase
import selection.SelectionUseCase
import services.ServiceUseCase
import shared.SharedConstants
import storage.StorageRepository
import support.SupportConstants
import tasks.TaskRunner
import tasks.TaskUseCase
import themeapi.ThemeService
import tools.ToolConstants
import toolkit.ToolkitConstants
import tracking.TrackingUseCase
import updates.UpdateRepository
import usecase.LoadItemsUseCase
import usecase.MappedUseCase

/**
 * Hilt view-model component: each factory field below is a SwitchingProvider whose index picks one
 * branch of SwitchingProvider.get. The same savedStateHandle is handed to every view model this
 * component builds.
 */
class ServiceComponent(
    appComponent: AppComponent,
    self: MainComponentImpl,
    val savedStateHandle: androidx.lifecycle.SavedStateHandle
) : BaseInjector() {
    /**
     * Indices run from 0 to 43, one per field, with no gaps or repeats. A new factory needs a new
     * index, a matching branch in SwitchingProvider.get, a key in getHiltViewModelMap, and the
     * size 44 raised there.
     */
    val sessionFactory = SwitchingProvider<Any>(appComponent, this, 0)

    val chatRepositoryFactory = SwitchingProvider<Any>(appComponent, this, 1)

    val mediaFactory = SwitchingProvider<Any>(appComponent, this, 2)

    val authInterceptorFactory = SwitchingProvider<Any>(appComponent, this, 3)

    val cacheFactory = SwitchingProvider<Any>(appComponent, this, 4)

    val networkFactory = SwitchingProvider<Any>(appComponent, this, 5)

    val transactionFactory = SwitchingProvider<Any>(appComponent, this, 6)

    val dispatcherFactory = SwitchingProvider<Any>(appComponent, this, 7)

    val userFactory = SwitchingProvider<Any>(appComponent, this, 8)

    val loggerFactory = SwitchingProvider<Any>(appComponent, this, 9)

    val messageFactory = SwitchingProvider<Any>(appComponent, this, 10)

    val searchFactory = SwitchingProvider<Any>(appComponent, this, 11)

    val contactFactory = SwitchingProvider<Any>(appComponent, this, 12)

    val profileFactory = SwitchingProvider<Any>(appComponent, this, 13)

    val notificationFactory = SwitchingProvider<Any>(appComponent, this, 14)

    val pushFactory = SwitchingProvider<Any>(appComponent, this, 15)

    val storageFactory = SwitchingProvider<Any>(appComponent, this, 16)

    val connectivityFactory = SwitchingProvider<Any>(appComponent, this, 17)

    val deviceFactory = SwitchingProvider<Any>(appComponent, this, 18)

    val analyticsFactory = SwitchingProvider<Any>(appComponent, this, 19)

    val pricingFactory = SwitchingProvider<Any>(appComponent, this, 20)

    val reminderFactory = SwitchingProvider<Any>(appComponent, this, 21)

    val feedFactory = SwitchingProvider<Any>(appComponent, this, 22)

    val avatarFactory = SwitchingProvider<Any>(appComponent, this, 23)

    val settingsFactory = SwitchingProvider<Any>(appComponent, this, 24)

    val inboxFactory = SwitchingProvider<Any>(appComponent, this, 25)

    val paymentFactory = SwitchingProvider<Any>(appComponent, this, 26)

    val subscriptionFactory = SwitchingProvider<Any>(appComponent, this, 27)

    val billingFactory = SwitchingProvider<Any>(appComponent, this, 28)

    val sharingFactory = SwitchingProvider<Any>(appComponent, this, 29)

    val locationFactory = SwitchingProvider<Any>(appComponent, this, 30)

    val exportFactory = SwitchingProvider<Any>(appComponent, this, 31)

    val importFactory = SwitchingProvider<Any>(appComponent, this, 32)

    val backupFactory = SwitchingProvider<Any>(appComponent, this, 33)

    val syncFactory = SwitchingProvider<Any>(appComponent, this, 34)

    val shareLinkFactory = SwitchingProvider<Any>(appComponent, this, 35)

    val cameraFactory = SwitchingProvider<Any>(appComponent, this, 36)

    val calendarFactory = SwitchingProvider<Any>(appComponent, this, 37)

    val mapFactory = SwitchingProvider<Any>(appComponent, this, 38)

    val tagFactory = SwitchingProvider<Any>(appComponent, this, 39)

    val ratingFactory = SwitchingProvider<Any>(appComponent, this, 40)

    val permissionFactory = SwitchingProvider<Any>(appComponent, this, 41)

    val themeFactory = SwitchingProvider<Any>(appComponent, this, 42)

    val themeFactoryAlt = SwitchingProvider<Any>(appComponent, this, 43)

    /**
     * Maps each string key to its provider. Building the map calls no provider, so no view model
     * is constructed until get is called on one.
     */
    override fun getHiltViewModelMap(): ViewModelMap<Any> {
        // The 44 must equal the number of put calls below and the number of factory fields.
        Preconditions.checkNonNegative(44, "expectedSize")
        // Sized for exactly 44 entries, matching the providers at indices 0 to 43.
        val builder = ImmutableMap.Builder<Any>(44)
        // The unused static reads are kept; they can initialize their classes.
        val key0 = CommonConstants.value
        // Keys are plain strings, and each must be unique. A key is used only as written, so a
        // lookup with any other spelling finds nothing.
        builder.put("w9.a", this.sessionFactory)
        builder.put("A9.a", this.chatRepositoryFactory)
        val key1 = Bc.MediaConstants.value
        builder.put("Bc.d", this.mediaFactory)
        val key2 = Preconditions.value
        builder.put("D9.c", this.authInterceptorFactory)
        val key3 = SharedConstants.value
        builder.put("Gc.c", this.cacheFactory)
        val key4 = Kc.NetworkConstants.value
        builder.put("Kc.d", this.networkFactory)
        val key5 = CoreConstants.value
        builder.put("Oc.c", this.transactionFactory)
        val key6 = Ce.ThemeConstants.value
        builder.put("Sc.c", this.dispatcherFactory)
        val key7 = SupportConstants.value
        builder.put("Wc.a", this.userFactory)
        val key8 = Ge.ImportConstants.value
        builder.put("Va.f", this.loggerFactory)
        builder.put("H9.c", this.messageFactory)
        val key9 = Ce.ThemeConstants.value
        builder.put("K9.a", this.searchFactory)
        builder.put("ad.c", this.contactFactory)
        val key10 = RuntimeConstants.value
        builder.put("kd.i", this.profileFactory)
        val key11 = U2_2.g
        builder.put("od.c", this.notificationFactory)
        val key12 = RuntimeConstants.value
        builder.put("sd.c", this.pushFactory)
        val key13 = PlatformConstants.value
        builder.put("wd.c", this.storageFactory)
        val key14 = U2_2.g
        builder.put("Ad.c", this.connectivityFactory)
        val key15 = Ed.DeviceConstants.value
        builder.put("Ed.e", this.deviceFactory)
        val key16 = Aa.StyleConstants.value
        builder.put("N9.a", this.analyticsFactory)
        val key17 = ToolConstants.value
        builder.put("U9.f", this.pricingFactory)
        val key18 = SupportConstants.value
        builder.put("Jd.c", this.reminderFactory)
        val key19 = BaseConstants.value
        builder.put("Nd.b", this.feedFactory)
        builder.put("Ra.c", this.avatarFactory)
        val key20 = Kc.NetworkConstants.value
        builder.put("Qd.a", this.settingsFactory)
        val key21 = SupportConstants.value
        builder.put("Ud.c", this.inboxFactory)
        val key22 = ExtraConstants.value
        builder.put("cf.e", this.paymentFactory)
        val key23 = SupportConstants.value
        builder.put("Yd.c", this.subscriptionFactory)
        val key24 = KitConstants.value
        builder.put("ba.k", this.billingFactory)
        val key25 = RuntimeConstants.value
        builder.put("ce.a", this.sharingFactory)
        val key26 = U2_2.g
        builder.put("he.c", this.locationFactory)
        val key27 = Ce.ThemeDefaults.value
        builder.put("le.a", this.exportFactory)
        val key28 = MiscConstants.value
        builder.put("Ge.c", this.importFactory)
        val key29 = FoundationConstants.value
        builder.put("fa.n", this.backupFactory)
        val key30 = Ge.ImportConstants.value
        builder.put("qe.d", this.syncFactory)
        val key31 = N9.AnalyticsSource.value
        builder.put("ue.a", this.shareLinkFactory)
        val key32 = LibConstants.value
        builder.put("gf.f", this.cameraFactory)
        val key33 = BaseConstants.value
        builder.put("ye.c", this.calendarFactory)
        val key34 = CommonDefaults.value
        builder.put("ia.a", this.mapFactory)
        val key35 = BaseConstants.value
        builder.put("ma.c", this.tagFactory)
        val key36 = ToolConstants.value
        builder.put("wa.a", this.ratingFactory)
        val key37 = ToolkitConstants.value
        builder.put("qa.a", this.permissionFactory)
        val key38 = Aa.StyleDefaults.value
        builder.put("Aa.a", this.themeFactory)
        val key39 = Ce.ThemeDefaults.value
        builder.put("Ce.b", this.themeFactoryAlt)
        // The map is fixed once built. Later changes to this component's fields do not reach it.
        return ViewModelMap<Any>(builder.build())
    }

    /**
     * Empty because every view model here is built from its injected dependencies alone. None
     * needs a runtime argument passed in by the caller.
     */
    override fun getHiltViewModelAssistedMap(): RegularImmutableMap {
        return RegularImmutableMap.EMPTY
    }

    /**
     * Lazily builds one of this component's view models, chosen by index. Each call to get creates
     * a new instance with new use cases; nothing in this class keeps or reuses the result.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val parent: ServiceComponent,
        val index: Int
    ) : Provider2<T> {
        /**
         * Every field is declared as SwitchingProvider<Any>, so the cast to T cannot fail for
         * those fields.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val appComponent = component
            // Read on every get call, so all view models from one component share this handle.
            val savedStateHan = parent.savedStateHandle
            // An index outside 0 to 43 has no branch and throws AssertionError carrying the index.
            // A provider built with such an index fails only when get is first called, not when it
            // is created.
            return when (index) {
                0 -> w9.a_2(appComponent.preferencesManager.get(), appComponent.analyticsManager.get()) as T
                1 -> A9.a_2(appComponent.castManager.get()) as T
                // Each use case gets its own provideRemoteDataSource() call, and SelectionUseCase
                // also takes a fixed 7. Whether those calls share one source is decided in
                // AppComponent, not here.
                2 -> Bc.d_2(appComponent.appConfigManager.get(), LoadItemsUseCase(appComponent.provideRemoteDataSource()), LoadPageUseCase(appComponent.provideRemoteDataSource()), SelectionUseCase(appComponent.provideRemoteDataSource(), 7), ListUseCase(appComponent.provideRemoteDataSource()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                3 -> D9.c_2(appComponent.cookieManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get()) as T
                4 -> Gc.c_2(appComponent.preferencesManager.get(), DispatcherModule.provideDispatcher()) as T
                5 -> Kc.d_2(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.connectivityManager.get(), LocalDataStore(appComponent.provideLocalDataSource())) as T
                6 -> Oc.c_2(DetailsUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                7 -> Sc.c_2(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.adManager.get(), TrackingUseCase(appComponent.provideApiRepository())) as T
                // Eight arguments come from separate provideSecondRepository() calls plus one from
                // provideLocalDataSource(). The argument order must match the constructor's
                // parameter order, because positions are not checked by name.
                8 -> Wc.a_2(appComponent.playbackManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.preferencesManager.get(), QueryUseCase(appComponent.provideSecondRepository()), LookupUseCase(appComponent.provideSecondRepository()), CatalogUseCase(appComponent.provideSecondRepository()), BrowseUseCase(appComponent.provideSecondRepository()), Pn(appComponent.provideSecondRepository()), D7_2(appComponent.provideLocalDataSource()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                9 -> Va.f_2(0) as T
                10 -> H9.c_2(Ln(appComponent.provideSecondRepository()), appComponent.playbackManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher(), savedStateHan) as T
                11 -> K9.a_2(appComponent.accountManager.get()) as T
                12 -> ad.c_2(savedStateHan, D7_2(appComponent.provideTopicRepository()), appComponent.playbackManager.get(), DispatcherModule.provideDispatcher()) as T
                // SaveUseCase is wrapped around a new StorageRepository built here, with its own
                // dispatcher call. Index 16 builds a separate one the same way.
                13 -> kd.i_2(HistoryUseCase(appComponent.provideApiRepository(), 4), SaveUseCase(StorageRepository(appComponent.provideLocalDataStore(), DispatcherModule.provideDispatcher())), appComponent.preferencesManager.get(), appComponent.pushManager.get(), appComponent.playbackManager.get(), appComponent.adManager.get(), appComponent.analyticsManager.get(), appComponent.appConfigManager.get(), DispatcherModule.provideDispatcher()) as T
                14 -> od.c_2(DispatcherModule.provideDispatcher(), QueryUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get()) as T
                15 -> sd.c_2(Ln(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                16 -> wd.c_2(appComponent.playbackManager.get(), SaveUseCase(StorageRepository(appComponent.provideLocalDataStore(), DispatcherModule.provideDispatcher())), DispatcherModule.provideDispatcher()) as T
                17 -> Ad.c_2(FavoritesUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                18 -> Ed.e_2(DeviceInfo(0), appComponent.preferencesManager.get(), appComponent.accountManager.get()) as T
                19 -> N9.a_2(appComponent.accountManager.get()) as T
                20 -> U9.f_2(PriceUseCase(appComponent.provideRemoteDataSource()), OffersUseCase(appComponent.provideRemoteDataSource()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                21 -> Jd.c_2(LookupUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // The FeedService instance is created from retrofit on every get. The 1 and 9 are
                // passed as they stand.
                22 -> Nd.b_2(MappedUseCase(FeedRepository(1, QueryUseCase(appComponent.retrofit.get().create(FeedService::class.java)), DispatcherModule.provideDispatcher()), 9), DispatcherModule.provideDispatcher()) as T
                23 -> Ra.c_2(TaskUseCase(appComponent.provideTopicRepository(), 11), DispatcherModule.provideDispatcher()) as T
                24 -> Qd.a_2(appComponent.preferencesManager.get()) as T
                25 -> Ud.c_2(CatalogUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // ServiceUseCase is built twice here, once for TaskUseCase and once for
                // TaskRunner. These are two separate objects, each with its own
                // N9.AnalyticsSource(U2_2(15)) and dispatcher, so they hold no state in common.
                26 -> cf.e_2(appComponent.playbackManager.get(), appComponent.castManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.preferencesManager.get(), D7_2(appComponent.provideLocalDataSource()), DispatcherModule.provideDispatcher(), appComponent.provideMatchRepository(), TaskUseCase(ServiceUseCase(N9.AnalyticsSource(U2_2(15)), appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 0), appComponent.provideAuthRepository(), TaskRunner(ServiceUseCase(N9.AnalyticsSource(U2_2(15)), appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 0), Eg_2(RequestRepository(appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 8), appComponent.eventTracker.get()) as T
                27 -> Yd.c_2(Pn(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // Unlike the other branches, this calls ba.k directly rather than a _2 form.
                28 -> ba.k(FavoritesUseCase(appComponent.provideSecondRepository()), CatalogUseCase(appComponent.provideSecondRepository()), LookupUseCase(appComponent.provideSecondRepository()), BrowseUseCase(appComponent.provideSecondRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher(), savedStateHan) as T
                // This Eg_2 instance is separate from the one built in branch 26. Both are created
                // on each get.
                29 -> ce.a_2(appComponent.playbackManager.get(), Eg_2(RequestRepository(appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 8), DispatcherModule.provideDispatcher()) as T
                30 -> he.c_2(PlacesUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                31 -> le.a_2(appComponent.appConfigManager.get()) as T
                32 -> Ge.c_2(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.adManager.get(), MappedUseCase(appComponent.provideApiRepository(), 8)) as T
                33 -> fa.n_2(appComponent.playbackManager.get(), appComponent.analyticsManager.get(), FavoritesUseCase(appComponent.provideSecondRepository()), LookupUseCase(appComponent.provideSecondRepository()), CatalogUseCase(appComponent.provideSecondRepository()), BrowseUseCase(appComponent.provideSecondRepository()), Pn(appComponent.provideSecondRepository()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                34 -> qe.d_2(appComponent.preferencesManager.get(), appComponent.pushManager.get(), appComponent.analyticsManager.get(), DispatcherModule.provideDispatcher(), appComponent.cookieManager.get()) as T
                35 -> ue.a_2(appComponent.eventTracker.get(), appComponent.preferencesManager.get()) as T
                36 -> gf.f_2(appComponent.provideAuthRepository(), TaskUseCase(ServiceUseCase(N9.AnalyticsSource(U2_2(15)), appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 0), appComponent.preferencesManager.get(), appComponent.playbackManager.get(), appComponent.analyticsManager.get(), DispatcherModule.provideDispatcher()) as T
                37 -> ye.c_2(LoadItemsUseCase(appComponent.provideApiRepository()), appComponent.analyticsManager.get(), appComponent.playbackManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                38 -> ia.a_2(appComponent.accountManager.get(), appComponent.preferencesManager.get()) as T
                39 -> ma.c_2(ListUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // The cast throws ClassCastException if the application context is not a
                // MainApplication. parent.savedStateHandle is the same value as savedStateHan
                // above.
                40 -> wa.a_2(appComponent.applicationContextModule.applicationContext as MainApplication, appComponent.cookieManager.get(), appComponent.playbackManager.get(), parent.savedStateHandle) as T
                41 -> qa.a_2(appComponent.playbackManager.get(), appComponent.preferencesManager.get()) as T
                // Takes only the shared saved-state handle. The view model's state therefore comes
                // from that handle alone, within this component.
                42 -> Aa.a_2(parent.savedStateHandle) as T
                // The ThemeService client and UpdateRepository are created anew on each get. The
                // 10 passed to RemoteSource is used as it stands.
                43 -> Ce.b_2(ConfigUseCase(UpdateRepository(RemoteSource(appComponent.retrofit.get().create(ThemeService::class.java), 10), DispatcherModule.provideDispatcher())), DispatcherModule.provideDispatcher()) as T
                else -> throw AssertionError(index)
            }
        }
    }
}
