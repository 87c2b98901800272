package app.navigation2

import remote.RecommendedAudioRemoteSource
import modules.DispatcherModule
import app.download.DownloadServiceComponent
import app.data.progress.AudioProgressRepository
import app.media.loader.LocalMediaLoader
import app.media.observer.LocalMediaObserver
import app.media.usecase.LocalMediaUseCase
import app.navigation2.ServiceAttachable
import app.update3.ElapsedClock
import app.remote.fetch.FetchCallback
import app.player.ServiceInitializer
import app.fetchprovider.FetchProvider
import app.matchdata.MatchDataSource
import app.audio.RenneVanSource
import app.match.MatchRepository
import app.settings.SettingsReader
import app.settings.usecase.SettingsUseCase
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.internal.measurement.U2_2
import dagger.internal.Preconditions
import es.raltalix.project.android.RadioFirebaseMessagingService
import es.raltalix.project.android.player.download.AbsideDownloadService
import es.raltalix.project.android.player.service.RadioService

// Injects the services' dependencies from the application component.
class AppServiceInjector(
    val component: AppComponent,
) : ServiceAttachable,
    dagger.hilt.android.components.ServiceComponent,
    ServiceInitializer,
    DownloadServiceComponent {

    /**
     * Each get() runs at injection time, so the service holds whatever instance the provider
     * returns then.
     */
    override fun attachService(service: RadioFirebaseMessagingService) {
        service.notificationManager = component.pushManager.get()
    }

    /**
     * Every call builds fresh use cases. The loader, observer and local media handler each get
     * their own LocalMediaUseCase, and the settings reader and handler each get their own
     * SettingsUseCase.
     */
    override fun initialize(service: RadioService) {
        service.baseUrl = "https://www.station.example"
        service.baseImageUrl = "https://www.station.example"
        val component = component
        // A new MetadataCache is built on every injection, so separate RadioService instances
        // never share this cache object.
        val metadataCache = ElapsedClock(U2_2(15))
        val metadataRepository = component.provideServiceRepository()
        val metadataDispatchers = DispatcherModule.provideDispatcher()
        val metadataUseCase = FetchCallback(metadataCache, metadataRepository, metadataDispatchers)
        service.getAllStreamingByDayUseCase = FetchProvider(metadataUseCase, 0)
        service.streamingUseCase = component.provideAuthRepository()
        val retrofit = component.retrofit.get()
        // Retrofit creates a new RadioApi implementation on each injection. It is then wrapped in
        // RemoteDataSource for the programs use case.
        val api = retrofit.create(RecommendedAudioRemoteSource::class.java)
        Preconditions.checkNotNullFromProvides(api)
        val remoteDataSource = RenneVanSource(api)
        val programsDispatchers = DispatcherModule.provideDispatcher()
        val programsUseCase = MatchDataSource(remoteDataSource, programsDispatchers)
        service.contentLoader = MatchRepository(programsUseCase)
        val localMediaDao = component.databaseProvider.get().audioProgressDao()
        service.database = AudioProgressRepository(localMediaDao)
        val loaderRepository = component.provideLocalDataSource()
        val loaderDispatchers = DispatcherModule.provideDispatcher()
        val loaderUseCase = LocalMediaUseCase(loaderRepository, loaderDispatchers)
        service.settingsStore = LocalMediaLoader(loaderUseCase)
        val observerRepository = component.provideLocalDataSource()
        val observerDispatchers = DispatcherModule.provideDispatcher()
        val observerUseCase = LocalMediaUseCase(observerRepository, observerDispatchers)
        service.networkClient = LocalMediaObserver(observerUseCase)
        val handlerRepository = component.provideLocalDataSource()
        val handlerDispatchers = DispatcherModule.provideDispatcher()
        val handlerUseCase = LocalMediaUseCase(handlerRepository, handlerDispatchers)
        service.insertAudioProgressUseCase = z70(handlerUseCase)
        val readerRepository = component.provideDatabaseRepository()
        val readerDispatchers = DispatcherModule.provideDispatcher()
        val readerUseCase = SettingsUseCase(readerRepository, readerDispatchers)
        service.deleteAudioCompletedUseCase = SettingsReader(readerUseCase)
        val handlerSettingsRepository = component.provideDatabaseRepository()
        val handlerSettingsDispatchers = DispatcherModule.provideDispatcher()
        val handlerSettingsUseCase = SettingsUseCase(handlerSettingsRepository, handlerSettingsDispatchers)
        service.adsLoader = Pn(handlerSettingsUseCase)
        service.playerAdsManager = component.playerAdsManager.get()
        service.cache = component.cache.get()
        service.uiMediaManager = component.playbackManager.get()
        service.castManager = component.castManager.get()
        service.connectivityManager = component.connectivityManager.get()
        service.analyticsManager = component.analyticsManager.get()
        service.carConnectionManager = component.carConnectionManager.get()
        service.treeManager = component.mediaTreeManager.get()
        service.downloadManager = component.repository.get()
        service.preferencesManager = component.preferencesManager.get()
        service.refererValue = "APP_ID_PLACEHOLDER"
        service.defaultClaim = "Una hora de rock sin pausa"
    }

    /**
     * cache and downloadManager come from the same component providers that RadioService uses.
     */
    override fun inject(service: AbsideDownloadService) {
        val component = component
        service.downloadNotifier = component.databaseProvider2.get()
        service.downloadRepository = component.cache.get()
        service.absideDownloadManager = component.repository.get()
    }
}
