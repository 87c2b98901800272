package app.ads

import app.appconfig.AppConfigManager
import app.config.SwitchTask
import app.navigation2.ConsentListener
import app.ads.CallbackAdapter
import app.ads.DispatchTask
import app.ads.DidomiSetupCallable
import es.raltalix.project.android.App
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent

/**
 * Implementación de [ConsentManager] que delega en el SDK de Didomi.
 *
 * Controla el ciclo de vida del consentimiento para publicidad:
 * - [init] inicializa el SDK con la API key resuelta desde
 *   [AppConfigManager] o, en su defecto, una clave por defecto.
 * - [show] registra un callback que se ejecuta cuando el SDK está listo.
 * - [setOnReady] registra acciones a ejecutar cuando el SDK termina de
 *   inicializarse (éxito o error).
 * - [isReady] devuelve el último valor calculado por [refreshPending].
 *
 * Los vendor ids monitorizados son "google" y "77".
 */
class ConsentManager2(
    @JvmField val sdk: Didomi,
    private val settings: AppConfigManager,
) : ConsentManager {
    @JvmField var listener: ConsentListener? = null

    private val vendorIds = listOf("google", "77")
    private var pending = true

    /**
     * Inicializa el SDK de Didomi con la API key resuelta en este orden:
     * 1. [AppConfigManager.currentConfig] (si existe y no esta en blanco).
     * 2. Valor por defecto.
     */
    override fun init(app: App) {
        // A blank key in the config counts as absent, so the fallback key is used in that case as
        // well.
        val apiKey = settings.getConfig()?.didomiApiKey?.takeIf { !it.isBlank() }
            ?: "YOUR_DIDOMI_API_KEY"
        val params =
            DidomiInitializeParameters(
                apiKey = apiKey,
            )
        this.sdk.initialize(app, params)
    }

    override fun setListener(listener: ConsentListener) {
        this.listener = listener
    }

    override fun show() {
        sdk.onReady(CallbackAdapter(this))
    }

    override fun setOnReady(action: SwitchTask) {
        // The same action is passed to both the ready and the error callback, so it is reached
        // whether initialization succeeds or fails.
        sdk.onReady(DidomiSetupCallable(this, action))
        sdk.onError(DispatchTask(action, 0))
    }

    /**
     * Returns the last value set by refreshPending. It is true until the first refresh runs.
     */
    override fun isReady(): Boolean = pending

    /**
     * Recalcula [pending]. Pasa a false si alguno de los vendors monitorizados
     * esta desactivado o si alguna de las finalidades asociadas a uno de ellos
     * lo esta. En cualquier otro caso (tambien si no se encuentra ningun
     * vendor aplicable) pasa a true.
     */
    fun refreshPending() {
        // Monitored vendors missing from the user status are filtered out, not treated as
        // disabled. An empty result passes this check.
        sdk.currentUserStatus.vendors.filterKeys { it in vendorIds }.run {
            if (!this.all { it.value.enabled }) {
                pending = false
                return
            }
        }
        // Vendors the SDK does not return, or with null purpose ids, are skipped.
        vendorIds.forEach { vendorId ->
            sdk.getVendor(vendorId)
                ?.run {
                    this.purposeIds
                }?.let {
                    // Only purposes linked to a monitored vendor are checked. One disabled purpose
                    // sets pending to false and ends the method.
                    sdk.currentUserStatus.purposes.filterKeys { p -> p in it }.run {
                        if (!this.all { it.value.enabled }) {
                            pending = false
                            return
                        }
                    }
                }
        }
        pending = true
    }

    /** Listener que refresca el estado al cerrarse el aviso. */
    class HideNoticeListener(
        private val manager: ConsentManager2,
    ) : EventListener() {
        override fun hideNotice(event: HideNoticeEvent) {
            super.hideNotice(event)

            // Runs after the base handler, so the state is recomputed each time the notice is
            // hidden.
            manager.refreshPending()
        }
    }

    /** Listener que refresca el estado al cerrarse la pantalla de preferencias. */
    class PreferencesEventListener(
        private val manager: ConsentManager2,
    ) : EventListener() {
        override fun hidePreferences(event: HidePreferencesEvent) {
            super.hidePreferences(event)
            manager.refreshPending()
        }
    }
}
