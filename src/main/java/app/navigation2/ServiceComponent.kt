/*
 * Builds the Hilt view-model providers for one ServiceComponent. Each field is a SwitchingProvider
 * that holds a fixed index. getHiltViewModelMap publishes those providers under class-name
 * strings, so a lookup by class reaches the matching provider. Calling get() on a provider runs
 * the when in SwitchingProvider.get, which builds a new view model for that index from
 * AppComponent managers and repository factory methods, adding the component's SavedStateHandle
 * where a screen takes one. A field's index, its case in get() and its map key must all name the
 * same class; the casts are unchecked, so a mismatch shows up only where the result is used.
 */
package app.navigation2

import app.news.NewsRemoteSource
import app.news.NewsRepository
import app.news.NewsSource
import app.dordanix.repo.DordaNixRepository
import com.google.common.collect.ImmutableMap
import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Eg_2
import com.google.android.gms.internal.ads.Ln
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.measurement.U2_2
import providers.ViewModelSource
import app.ui.state.ApiRepositoryLoader
import devices.DeviceInfo
import source.PartidazoContentSource
import app.ui.state.ProgramHeaderRepository
import app.ui.state.ContentRepository
import feed.FeedRepository
import feedapi.FeedService
import app.radio.MediaSource
import app.leaguetable.LeagueTableDataSource
import app.todaymatches.TodayMatchesRepository
import settings.SettingsStore
import app.audio.RenneVanSource
import modules.DispatcherModule
import detailsource.MatchDetailSource
import places.PlacesUseCase
import infosource.MatchInfoSource
import remote.RemoteSource
import requests.RequestRepository
import app.radio.StationRepository
import app.state.AudioDataSource
import app.roundmatches.RoundMatchesDataSource
import app.remote.fetch.FetchCallback
import storage.StorageRepository
import app.fetchprovider.FetchProvider
import tasks.TaskUseCase
import themeapi.ThemeService
import app.queries.ApiRepositoryQuery
import updates.UpdateRepository
import app.matches.MatchesRepository
import dispatch.DispatcherProvider
import app.view.MenuLoader
import app.detail.remote.DetailRemoteSource
import app.calls.ApiRepositoryCall
import app.navigation.StationsApi
import app.components.ApiRepositoryRequest
import app.update3.ElapsedClock

/**
 * Holds one SavedStateHandle that every provider of this component reads, so all view models built
 * through the same instance receive the same handle. The appComponent argument is not stored as a
 * property; it is handed to each SwitchingProvider as the fields are initialized.
 */
class ServiceComponent(
    appComponent: AppComponent,
    self: MainComponentImpl,
    val savedStateHandle: androidx.lifecycle.SavedStateHandle
) : BaseInjector() {
    /**
     * Index 0 builds app.settings3.SettingsViewModel. As with every field below, the field name
     * does not decide what is built; only the index passed here and the key this field is put
     * under in getHiltViewModelMap do.
     */
    val sessionFactory = SwitchingProvider<Any>(appComponent, this, 0)

    /**
     * Index 1 builds CastDialogViewModel from castManager alone, and this field is registered
     * under that view model's class name.
     */
    val chatRepositoryFactory = SwitchingProvider<Any>(appComponent, this, 1)

    /**
     * Index 2 builds TelriTraViewModel, one of the view models that also take the
     * SavedStateHandle.
     */
    val mediaFactory = SwitchingProvider<Any>(appComponent, this, 2)

    val authInterceptorFactory = SwitchingProvider<Any>(appComponent, this, 3)

    val cacheFactory = SwitchingProvider<Any>(appComponent, this, 4)

    val networkFactory = SwitchingProvider<Any>(appComponent, this, 5)

    val transactionFactory = SwitchingProvider<Any>(appComponent, this, 6)

    /**
     * Index 7 builds ObtaZaViewModel, not a dispatcher, although the view model does receive one.
     */
    val dispatcherFactory = SwitchingProvider<Any>(appComponent, this, 7)

    val userFactory = SwitchingProvider<Any>(appComponent, this, 8)

    val loggerFactory = SwitchingProvider<Any>(appComponent, this, 9)

    /**
     * Index 10 is registered under the key H9.c_2 and builds that class.
     */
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

    /**
     * Index 43 builds app.ui.StateViewModel, while themeFactory at index 42 builds
     * WebViewArgsViewModel.
     */
    val themeFactoryAlt = SwitchingProvider<Any>(appComponent, this, 43)

    val menuFactory = SwitchingProvider<Any>(appComponent, this, 44)
    /**
     * Index 45 is the highest index handled in get(). A new view model needs the next index, a
     * matching case in get() and a matching put, all three together.
     */
    val lorriTiaFactory = SwitchingProvider<Any>(appComponent, this, 45)

    /**
     * Builds a fresh map on every call; nothing here caches it. buildOrThrow throws
     * IllegalArgumentException if two puts share a key, so each new entry needs a class name that
     * is not already present.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> {
        // The 44 must equal the number of put calls below and the number of factory fields.
        // Sized for exactly 44 entries, matching the providers at indices 0 to 43.
        val builder = ImmutableMap.builderWithExpectedSize<String, Any>(44)
        // The unused static reads are kept; they can initialize their classes.
        // Keys are plain strings, and each must be unique. A key is used only as written, so a
        // lookup with any other spelling finds nothing.
        builder.put("app.settings3.SettingsViewModel", this.sessionFactory)
        // This pair holds because chatRepositoryFactory carries index 1, and case 1 constructs
        // CastDialogViewModel; pairing is by index, not by field name.
        builder.put("app.cast.dialog.CastDialogViewModel", this.chatRepositoryFactory)
        builder.put("app.telritra.TelriTraViewModel", this.mediaFactory)
        // Three keys end in SettingsViewModel (settings3, config, settings2). They differ only by
        // package, so the builder accepts all three, but each must point at the provider whose
        // case builds that exact class.
        builder.put("app.config.SettingsViewModel", this.authInterceptorFactory)
        builder.put("app.delay.viewmodel.DelayDialogViewModel", this.cacheFactory)
        builder.put("downloadedmedia.viewmodel.DownloadedMediaViewModel", this.networkFactory)
        builder.put("app.beldanor.BeldaNorViewModel", this.transactionFactory)
        builder.put("app.obtaza.ObtaZaViewModel", this.dispatcherFactory)
        builder.put("episodedetail.EpisodeDetailViewModel", this.userFactory)
        // Index 9 is registered under the key Va.f_2, spelled exactly as the class is written in
        // case 9 of get().
        builder.put("Va.f_2", this.loggerFactory)
        builder.put("H9.c_2", this.messageFactory)
        builder.put("app.update2.UpdateViewModel", this.searchFactory)
        builder.put("quarifen.QuariFenViewModel", this.contactFactory)
        builder.put("app.radio.RadioViewModel", this.profileFactory)
        builder.put("app.interviews.viewmodel.InterviewsViewModel", this.notificationFactory)
        builder.put("dratevex.viewmodel.DrateVexViewModel", this.pushFactory)
        builder.put("keeplistening.viewmodel.KeepListeningViewModel", this.storageFactory)
        builder.put("brarilio.BrarilioViewModel", this.connectivityFactory)
        // The update, update2 and update4 UpdateViewModel keys are told apart by package alone;
        // they map to indices 18, 11 and 38.
        builder.put("app.update.UpdateViewModel", this.deviceFactory)
        builder.put("app.update3.UpdateStateViewModel", this.analyticsFactory)
        builder.put("matchdetail.MatchDetailViewModel", this.pricingFactory)
        builder.put("app.dorreno.viewmodel.DorreNoViewModel", this.reminderFactory)
        builder.put("app.news.detail.NewsDetailViewModel", this.feedFactory)
        builder.put("Ra.c_2", this.avatarFactory)
        builder.put("app.settings.PreferencesViewModel", this.settingsFactory)
        builder.put("app.dordanix.viewmodel.DordaNixViewModel", this.inboxFactory)
        builder.put("app.player.miniplayer.PlayerViewModel", this.paymentFactory)
        builder.put("app.podcasts.viewmodel.PodcastsListViewModel", this.subscriptionFactory)
        builder.put("app.programdetail.viewmodel.ProgramDetailViewModel", this.billingFactory)
        builder.put("programming.viewmodel.ProgrammingViewModel", this.sharingFactory)
        builder.put("feature.rac.viewmodel.RACListViewModel", this.locationFactory)
        builder.put("configvm.ConfigViewModel", this.exportFactory)
        builder.put("app.fendenix.viewmodel.FendenixMotelViewModel", this.importFactory)
        builder.put("app.sectiondetail.SectionDetailViewModel", this.backupFactory)
        builder.put("app.settings2.SettingsViewModel", this.syncFactory)
        builder.put("schedule.ScheduleViewModel", this.shareLinkFactory)
        builder.put("app.station.viewmodel.StationViewModel", this.cameraFactory)
        builder.put("app.stations.viewmodel.StationsViewModel", this.calendarFactory)
        builder.put("app.update4.UpdateViewModel", this.mapFactory)
        builder.put("feature.tdj.viewmodel.TdjViewModel", this.tagFactory)
        builder.put("app.video.carousel.PeldeRioViewModel", this.ratingFactory)
        // MediaPresenter sits in the same map and is served through the same Provider<ViewModel>
        // cast as the entries around it.
        builder.put("media.presenter.MediaPresenter", this.permissionFactory)
        builder.put("ads.encoding.WebViewArgsViewModel", this.themeFactory)
        builder.put("app.ui.StateViewModel", this.themeFactoryAlt)
        builder.put("app.menu2.MenuViewModel", this.menuFactory)
        builder.put("app.lorritia.LorriTiaDetailViewModel", this.lorriTiaFactory)
        // LazyClassKeyMap.of wraps the string-keyed map so that it can be queried with Class keys
        // and matches by class name, so no class here has to be loaded while the map is built. The
        // outer cast is unchecked because every provider is declared as SwitchingProvider<Any>.
        return dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow()) as Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>>
    }

    /**
     * Returns an empty immutable map, so this component registers no assisted view-model
     * factories.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        return ImmutableMap.of()
    }

    /**
     * There is one instance per index. It stores only references, so no view model or repository
     * is built until get() runs, and each call to get() constructs a new object graph instead of
     * returning an earlier one.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val parent: ServiceComponent,
        val index: Int
    ) : dagger.internal.Provider<T> {
        /**
         * The unchecked cast to T cannot fail at runtime here, because every field uses T = Any. A
         * wrong type would only surface where the map's Provider<ViewModel> result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val appComponent = component
            // The handle is read from the parent on every call, so all view models built by one
            // ServiceComponent share it. Cases 40 and 42 read parent.savedStateHandle directly and
            // get that same object.
            val savedStateHan = parent.savedStateHandle
            // Chooses the graph by the index fixed at construction. An index outside 0 to 45
            // reaches the else branch, which throws AssertionError carrying that index.
            return when (index) {
                // Each .get() on an AppComponent member returns whatever that provider supplies;
                // whether the instance is shared across view models is decided in AppComponent.
                0 -> app.settings3.SettingsViewModel(appComponent.preferencesManager.get(), appComponent.analyticsManager.get()) as T
                1 -> app.cast.dialog.CastDialogViewModel(appComponent.castManager.get()) as T
                // Each use case gets its own provideRemoteDataSource() call. Whether those calls
                // share one source is decided in
                // AppComponent, not here.
                2 -> app.telritra.TelriTraViewModel(appComponent.appConfigManager.get(), MatchesRepository(appComponent.provideRemoteDataSource()), TodayMatchesRepository(appComponent.provideRemoteDataSource()), RoundMatchesDataSource(appComponent.provideRemoteDataSource()), LeagueTableDataSource(appComponent.provideRemoteDataSource()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                3 -> app.config.SettingsViewModel(appComponent.cookieManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get()) as T
                4 -> app.delay.viewmodel.DelayDialogViewModel(appComponent.preferencesManager.get(), DispatcherModule.provideDispatcher()) as T
                // SettingsStore wraps the audio DAO from databaseProvider, the same DAO call that
                // cases 8 and 26 hand to D7_2.
                5 -> downloadedmedia.viewmodel.DownloadedMediaViewModel(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.connectivityManager.get(), SettingsStore(appComponent.databaseProvider.get().audioDao())) as T
                6 -> app.beldanor.BeldaNorViewModel(ApiRepositoryLoader(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                7 -> app.obtaza.ObtaZaViewModel(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.adManager.get(), ApiRepositoryQuery(appComponent.provideApiRepository())) as T
                // Five wrappers each make their own provideSecondRepository() call, as in cases 28
                // and 33, and the SavedStateHandle is passed last.
                8 -> episodedetail.EpisodeDetailViewModel(appComponent.playbackManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.preferencesManager.get(), MenuLoader(appComponent.provideSecondRepository()), RenneVanSource(appComponent.provideSecondRepository()), DetailRemoteSource(appComponent.provideSecondRepository()), NewsRemoteSource(appComponent.provideSecondRepository()), Pn(appComponent.provideSecondRepository()), D7_2(appComponent.databaseProvider.get().audioDao()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                // Builds Va.f_2 from the literal 0 alone, taking nothing from AppComponent or the
                // SavedStateHandle.
                9 -> Va.f_2(0) as T
                10 -> H9.c_2(Ln(appComponent.provideSecondRepository()), appComponent.playbackManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher(), savedStateHan) as T
                11 -> app.update2.UpdateViewModel(appComponent.accountManager.get()) as T
                // The SavedStateHandle comes first here, ahead of the D7_2 wrapper around a
                // NewsRepository.
                12 -> quarifen.QuariFenViewModel(savedStateHan, D7_2(app.news.NewsRepository(appComponent.provideSecondRepository())), appComponent.playbackManager.get(), DispatcherModule.provideDispatcher()) as T
                // The station path is built inline: retrofit.create makes a new StationApi
                // service, which StationRemoteDataSourceImpl and StationRepository wrap, so each
                // RadioViewModel gets its own chain.
                13 -> app.radio.RadioViewModel(MediaSource(appComponent.provideApiRepository(), 4), StationRepository(remote.StationRemoteDataSourceImpl(appComponent.retrofit.get().create(data.station.remote.StationApi::class.java))), appComponent.preferencesManager.get(), appComponent.pushManager.get(), appComponent.playbackManager.get(), appComponent.adManager.get(), appComponent.analyticsManager.get(), appComponent.appConfigManager.get(), DispatcherModule.provideDispatcher()) as T
                14 -> app.interviews.viewmodel.InterviewsViewModel(DispatcherModule.provideDispatcher(), MenuLoader(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get()) as T
                15 -> dratevex.viewmodel.DrateVexViewModel(Ln(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // provideDispatcher() is called twice, once for StorageRepository and once for the
                // view model itself.
                16 -> keeplistening.viewmodel.KeepListeningViewModel(appComponent.playbackManager.get(), AudioDataSource(StorageRepository(appComponent.provideLocalDataSource(), DispatcherModule.provideDispatcher())), DispatcherModule.provideDispatcher()) as T
                17 -> brarilio.BrarilioViewModel(PartidazoContentSource(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // DeviceInfo is built here from the literal 0 rather than taken from AppComponent.
                18 -> app.update.UpdateViewModel(DeviceInfo(0), appComponent.preferencesManager.get(), appComponent.accountManager.get()) as T
                19 -> app.update3.UpdateStateViewModel(appComponent.accountManager.get()) as T
                20 -> matchdetail.MatchDetailViewModel(MatchInfoSource(appComponent.provideRemoteDataSource()), MatchDetailSource(appComponent.provideRemoteDataSource()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                21 -> app.dorreno.viewmodel.DorreNoViewModel(RenneVanSource(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // The feed path nests a new FeedService inside MenuLoader, FeedRepository and
                // DispatcherProvider, and the view model sees only the outermost
                // DispatcherProvider.
                22 -> app.news.detail.NewsDetailViewModel(DispatcherProvider(FeedRepository(1, MenuLoader(appComponent.retrofit.get().create(FeedService::class.java)), DispatcherModule.provideDispatcher()), 9), DispatcherModule.provideDispatcher()) as T
                // Index 23 builds Ra.c_2 from a TaskUseCase over provideTopicRepository() plus a
                // dispatcher.
                23 -> Ra.c_2(TaskUseCase(appComponent.provideTopicRepository(), 11), DispatcherModule.provideDispatcher()) as T
                24 -> app.settings.PreferencesViewModel(appComponent.preferencesManager.get()) as T
                25 -> app.dordanix.viewmodel.DordaNixViewModel(DordaNixRepository(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // This is the largest graph. provideServiceRepository() is called three times,
                // feeding FetchCallback, app.player.ContentRepository and RequestRepository
                // separately, while castManager and eventTracker come through the same providers
                // as cases 1 and 35.
                26 -> app.player.miniplayer.PlayerViewModel(appComponent.playbackManager.get(), appComponent.castManager.get(), appComponent.repository.get(), appComponent.analyticsManager.get(), appComponent.preferencesManager.get(), D7_2(appComponent.databaseProvider.get().audioDao()), DispatcherModule.provideDispatcher(), appComponent.provideMatchRepository(), FetchProvider(FetchCallback(ElapsedClock(U2_2(15)), appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 0), appComponent.provideAuthRepository(), app.player.ContentRepository(appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), Eg_2(RequestRepository(appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 8), appComponent.eventTracker.get()) as T
                27 -> app.podcasts.viewmodel.PodcastsListViewModel(Pn(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                28 -> app.programdetail.viewmodel.ProgramDetailViewModel(ProgramHeaderRepository(appComponent.provideSecondRepository()), DetailRemoteSource(appComponent.provideSecondRepository()), RenneVanSource(appComponent.provideSecondRepository()), NewsRepository(appComponent.provideSecondRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher(), savedStateHan) as T
                // The Eg_2 over RequestRepository is built the same way as in case 26, but as a
                // separate new instance.
                29 -> programming.viewmodel.ProgrammingViewModel(appComponent.playbackManager.get(), Eg_2(RequestRepository(appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 8), DispatcherModule.provideDispatcher()) as T
                30 -> feature.rac.viewmodel.RACListViewModel(PlacesUseCase(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                31 -> configvm.ConfigViewModel(appComponent.appConfigManager.get()) as T
                32 -> app.fendenix.viewmodel.FendenixMotelViewModel(DispatcherModule.provideDispatcher(), appComponent.playbackManager.get(), appComponent.adManager.get(), ApiRepositoryRequest(appComponent.provideApiRepository(), 8)) as T
                33 -> app.sectiondetail.SectionDetailViewModel(appComponent.playbackManager.get(), appComponent.analyticsManager.get(), ContentRepository(appComponent.provideSecondRepository()), RenneVanSource(appComponent.provideSecondRepository()), DetailRemoteSource(appComponent.provideSecondRepository()), NewsSource(appComponent.provideSecondRepository()), Pn(appComponent.provideSecondRepository()), DispatcherModule.provideDispatcher(), savedStateHan) as T
                34 -> app.settings2.SettingsViewModel(appComponent.preferencesManager.get(), appComponent.pushManager.get(), appComponent.analyticsManager.get(), DispatcherModule.provideDispatcher(), appComponent.cookieManager.get()) as T
                35 -> schedule.ScheduleViewModel(appComponent.eventTracker.get(), appComponent.preferencesManager.get()) as T
                // Builds the same FetchCallback chain as case 26 but wraps it in TaskUseCase with
                // 0 instead of FetchProvider; each call creates its own chain.
                36 -> app.station.viewmodel.StationViewModel(appComponent.provideAuthRepository(), TaskUseCase(FetchCallback(ElapsedClock(U2_2(15)), appComponent.provideServiceRepository(), DispatcherModule.provideDispatcher()), 0), appComponent.preferencesManager.get(), appComponent.playbackManager.get(), appComponent.analyticsManager.get(), DispatcherModule.provideDispatcher()) as T
                37 -> app.stations.viewmodel.StationsViewModel(StationsApi(appComponent.provideApiRepository()), appComponent.analyticsManager.get(), appComponent.playbackManager.get(), appComponent.preferencesManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                38 -> app.update4.UpdateViewModel(appComponent.accountManager.get(), appComponent.preferencesManager.get()) as T
                39 -> feature.tdj.viewmodel.TdjViewModel(ApiRepositoryCall(appComponent.provideApiRepository()), appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher()) as T
                // The Application from the context module is cast with as, so get() throws
                // ClassCastException here if the running application is not an
                // InjectedApplication.
                40 -> app.video.carousel.PeldeRioViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextHolder.contextModule) as InjectedApplication, appComponent.cookieManager.get(), appComponent.playbackManager.get(), parent.savedStateHandle) as T
                41 -> media.presenter.MediaPresenter(appComponent.playbackManager.get(), appComponent.preferencesManager.get()) as T
                42 -> ads.encoding.WebViewArgsViewModel(parent.savedStateHandle) as T
                // A new ThemeService from retrofit passes through RemoteSource, UpdateRepository
                // and ViewModelSource before it reaches StateViewModel.
                43 -> app.ui.StateViewModel(ViewModelSource(UpdateRepository(RemoteSource(appComponent.retrofit.get().create(ThemeService::class.java), 10), DispatcherModule.provideDispatcher())), DispatcherModule.provideDispatcher()) as T
                // The menu: its items from the menu endpoint.
                44 -> app.menu2.MenuViewModel(app.menu2.MenuProvider(app.menu.repository.MenuDataSource(DispatcherModule.provideDispatcher(), MenuLoader(appComponent.retrofit.get().create(remote.MenuApi::class.java))))) as T
                // Only the remote member of the second repository is passed, not the repository
                // itself, along with the SavedStateHandle.
                45 -> app.lorritia.LorriTiaDetailViewModel(appComponent.provideSecondRepository().remote, appComponent.playbackManager.get(), appComponent.adManager.get(), DispatcherModule.provideDispatcher(), savedStateHan) as T
                else -> throw AssertionError(index)
            }
        }
    }
}
