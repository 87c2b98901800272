package app.navigation2

import app.api.RadioApi
import app.di.DispatchersModule
import app.download.DownloadServiceComponent
import app.media.LocalMediaRepository
import app.media.loader.LocalMediaLoader
import app.media.observer.LocalMediaObserver
import app.media.usecase.LocalMediaUseCase
import app.navigation2.ServiceAttachable
import app.metadata.MetadataCache
import app.metadata.usecase.GetStreamMetadataUseCase
import app.player.ServiceInitializer
import app.player.metadata.MetadataUpdater
import app.programs.GetProgramsUseCase
import app.remote.RemoteDataSource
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
        val metadataCache = MetadataCache(U2_2(15))
        val metadataRepository = component.metadataRepository()
        val metadataDispatchers = DispatchersModule.provideDispatchers()
        val metadataUseCase = GetStreamMetadataUseCase(metadataCache, metadataRepository, metadataDispatchers)
        service.metadataUpdater = MetadataUpdater(metadataUseCase, 0)
        service.playbackRepository = component.playbackRepository()
        val retrofit = component.retrofit.get()
        // Retrofit creates a new RadioApi implementation on each injection. It is then wrapped in
        // RemoteDataSource for the programs use case.
        val api = retrofit.create(RadioApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        val remoteDataSource = RemoteDataSource(api, 3)
        val programsDispatchers = DispatchersModule.provideDispatchers()
        val programsUseCase = GetProgramsUseCase(0, remoteDataSource, programsDispatchers)
        service.programsLoader = ProgramsLoader(programsUseCase)
        val localMediaDao = component.localMediaDao()
        service.localMediaRepository = LocalMediaRepository(localMediaDao)
        val loaderRepository = component.localMediaRepository()
        val loaderDispatchers = DispatchersModule.provideDispatchers()
        val loaderUseCase = LocalMediaUseCase(loaderRepository, loaderDispatchers)
        service.localMediaLoader = LocalMediaLoader(loaderUseCase)
        val observerRepository = component.localMediaRepository()
        val observerDispatchers = DispatchersModule.provideDispatchers()
        val observerUseCase = LocalMediaUseCase(observerRepository, observerDispatchers)
        service.localMediaObserver = LocalMediaObserver(observerUseCase)
        val handlerRepository = component.localMediaRepository()
        val handlerDispatchers = DispatchersModule.provideDispatchers()
        val handlerUseCase = LocalMediaUseCase(handlerRepository, handlerDispatchers)
        service.insertAudioProgressUseCase = z70(handlerUseCase)
        val readerRepository = component.settingsRepository()
        val readerDispatchers = DispatchersModule.provideDispatchers()
        val readerUseCase = SettingsUseCase(readerRepository, readerDispatchers)
        service.settingsReader = SettingsReader(readerUseCase)
        val handlerSettingsRepository = component.settingsRepository()
        val handlerSettingsDispatchers = DispatchersModule.provideDispatchers()
        val handlerSettingsUseCase = SettingsUseCase(handlerSettingsRepository, handlerSettingsDispatchers)
        service.adsLoader = Pn(handlerSettingsUseCase)
        service.playerAdsManager = component.playerAdsManager.get()
        service.cache = component.cache.get()
        service.eventTracker = component.eventTracker.get()
        service.castManager = component.castManager.get()
        service.connectivityManager = component.connectivityManager.get()
        service.analyticsManager = component.analyticsManager.get()
        service.carConnectionManager = component.carConnectionManager.get()
        service.repository = component.repository.get()
        service.downloadManager = component.database.get()
        service.preferencesManager = component.preferencesManager.get()
        service.refererValue = "APP_ID_PLACEHOLDER"
        service.defaultClaim = "Una hora de rock sin pausa"
        service.uiMediaManager = component.playbackManager.get()
    }

    /**
     * cache and downloadManager come from the same component providers that RadioService uses.
     */
    override fun inject(service: AbsideDownloadService) {
        val component = component
        service.downloadNotifier = component.databaseProvider.get()
        service.cache = component.cache.get()
        service.downloadManager = component.database.get()
    }
}
