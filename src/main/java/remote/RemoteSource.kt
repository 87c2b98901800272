package remote

import es.raltalix.project.android.data.remote.whatsnew.dto.WhatsNewDto
import themeapi.ThemeService

/** The what's-new remote source over [api]; [classId] picks its role. */
class RemoteSource(@JvmField val api: ThemeService, @JvmField val classId: Int) {

    /** The what's-new items (none when the response has none). */
    suspend fun getWhatsNew(): List<WhatsNewDto> = api.getWhatsNew().items.orEmpty()
}
