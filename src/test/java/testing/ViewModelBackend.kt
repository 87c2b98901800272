package testing

import androidx.room.Room
import app.radio.playback.UiMediaManager
import backend.BackendServer
import es.raltalix.project.android.data.local.AppRoomDatabase
import modules.DispatcherModule
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * What a view model built as the view-model component builds it runs against in a test: the backend
 * stand-in on this machine (the app's `radio.backend` setting points at it), an in-memory app database
 * and the app's Retrofit client. All of it is let go after the test.
 */
class ViewModelBackend : ExternalResource() {
    var port = 0
        private set
    lateinit var db: AppRoomDatabase
        private set
    lateinit var retrofit: Retrofit
        private set

    /** Nothing is played here, and the ads manager hands the modules back as they are. */
    val player = AppWiring.unanswered<UiMediaManager>()
    val ads = AppWiring.passThroughAds()
    val dispatcher = DispatcherModule.provideDispatcher()

    /** The app component's provideApiRepository, one per use as the component builds them. */
    fun api() = AppWiring.apiRepository(retrofit, db)

    /** The app component's provideSecondRepository, one per use as the component builds them. */
    fun second() = AppWiring.secondRepository(retrofit, db)

    override fun before() {
        port = BackendServer.start(0)
        System.setProperty("radio.backend", "http://127.0.0.1:$port")
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java).build()
        retrofit = AppWiring.retrofit()
    }

    override fun after() {
        db.close()
        BackendServer.stop(port)
        System.clearProperty("radio.backend")
    }
}
