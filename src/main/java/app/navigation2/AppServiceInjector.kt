/*
 * Copies dependencies out of the application component into three kinds of service, each when that
 * service asks to be attached, initialized or injected. The messaging service receives only a
 * notification manager. The radio service gets remote and local data sources, use cases, managers
 * and fixed configuration strings. Some of these are built fresh on every call from component
 * factories, and others come from the component's providers. The download service gets a notifier
 * and a repository built on the application object. Its download manager is then registered as a
 * listener on the repository's DownloadManager.
 */
package app.navigation2

import remote.RecommendedAudioRemoteSource
import modules.DispatcherModule
import app.download.DownloadServiceComponent
import app.data.progress.AudioProgressRepository
import settings.SettingsStore
import app.media.observer.LocalMediaObserver
import app.media.usecase.LocalMediaUseCase
import app.navigation2.ServiceAttachable
import app.audio5.DeleteAudioCompletedUseCase
import streaming.GetAllStreamingByDayUseCase
import app.player.ServiceInitializer
import androidx.media3.exoplayer.offline.DownloadManager
import app.matchdata.MatchDataSource
import app.audio.RenneVanSource
import app.match.MatchRepository
import data.DownloadRepository
import app.settings.usecase.SettingsUseCase
import notification.DownloadNotificationFactory
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.z70
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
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
     * Takes the notification manager from the component's pushManager provider and touches nothing
     * else on the messaging service.
     */
    override fun attachService(service: RadioFirebaseMessagingService) {
        service.notificationManager = component.pushManager.get()
    }

    /**
     * Every call builds fresh use cases. The loader and observer each get their own
     * LocalMediaUseCase; saveAudioProgress reads the progress repository inside the z70.
     */
    override fun initialize(service: RadioService) {
        // Both base addresses get the same fixed string, and this happens before any component
        // lookup.
        service.baseUrl = "https://www.station.example"
        service.baseImageUrl = "https://www.station.example"
        val component = component
        val metadataRepository = component.provideServiceRepository()
        service.getAllStreamingByDayUseCase = GetAllStreamingByDayUseCase(metadataRepository)
        service.getAllStationUseCase = component.provideAuthRepository()
        // The remote API comes from the component's Retrofit instance. Its source feeds
        // MatchDataSource, which backs the MatchRepository set as the content loader.
        val retrofit = component.retrofit.get()
        val api = retrofit.create(RecommendedAudioRemoteSource::class.java)
        // Throws if Retrofit returned null, so every field assigned below stays unset, while the
        // base addresses above are already written.
        Preconditions.checkNotNullFromProvides(api)
        val remoteDataSource = RenneVanSource(api)
        val programsDispatchers = DispatcherModule.provideDispatcher()
        val programsUseCase = MatchDataSource(remoteDataSource, programsDispatchers)
        service.contentLoader = MatchRepository(programsUseCase)
        val localMediaDao = component.databaseProvider.get().audioProgressDao()
        service.database = localMediaDao
        // provideLocalDataSource is called here and again at the next two steps, and each use case
        // is built on the result of its own call.
        val loaderRepository = component.provideLocalDataSource()
        val loaderDispatchers = DispatcherModule.provideDispatcher()
        val loaderUseCase = LocalMediaUseCase(loaderRepository, loaderDispatchers)
        // The settings store is backed by the audio DAO from the same database provider that
        // supplied the progress DAO.
        service.settingsStore = SettingsStore(component.databaseProvider.get().audioDao())
        val observerRepository = component.provideLocalDataSource()
        val observerDispatchers = DispatcherModule.provideDispatcher()
        val observerUseCase = LocalMediaUseCase(observerRepository, observerDispatchers)
        service.networkClient = LocalMediaObserver(observerUseCase)
        val handlerRepository = component.provideLocalDataSource()
        service.insertAudioProgressUseCase = z70(handlerRepository)
        // DeleteAudioCompletedUseCase works directly on the completed-audio DAO, with no
        // dispatcher passed in.
        val readerDao = component.databaseProvider.get().audioCompletedDao()
        service.deleteAudioCompletedUseCase = DeleteAudioCompletedUseCase(readerDao)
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
        // The radio service's downloadManager and the download service's absideDownloadManager
        // both come from component.repository.
        service.downloadManager = component.repository.get()
        service.preferencesManager = component.preferencesManager.get()
        service.refererValue = "APP_ID_PLACEHOLDER"
        service.defaultClaim = "Una hora de rock sin pausa"
    }

    override fun inject(service: AbsideDownloadService) {
        val component = component
        // Resolves the Application from the component's context module, and the notifier and the
        // download repository share it.
        val app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder.contextModule)
        service.downloadNotifier = DownloadNotificationFactory(app)
        // The download repository reads databaseProvider2 and the same cache provider that
        // initialize hands to the radio service.
        service.downloadRepository = DownloadRepository(app, component.databaseProvider2.get(), component.cache.get())
        // Both fields must be assigned before the listener step below, because that step reads
        // them back from the service. The cast there throws ClassCastException if this object is
        // not a DownloadManager.Listener.
        service.absideDownloadManager = component.repository.get()
        // The manager saves each completed download to the Audio table as the listener of
        // this DownloadManager.
        service.downloadRepository.downloadManager.addListener(service.absideDownloadManager as DownloadManager.Listener)
    }
}
