package app.view

import android.view.View
import com.google.android.gms.internal.ads.Kk
import com.google.android.gms.internal.ads.Ou
import com.google.android.gms.internal.ads.ku
import com.google.android.gms.internal.ads.qU
import d6.I1_2
import kotlinx.coroutines.Deferred
import errors.ErrorMapper
import es.raltalix.project.android.data.remote.menu.dto.MenuResponseDto
import exceptions.DomainException
import mapper.toMenuItems
import remote.MenuApi
import S7.p_2
import java.io.Serializable
import java.util.concurrent.CancellationException

/**
 * Each override casts target to a different type, so a target that lacks the type a call needs
 * throws ClassCastException.
 */
class MenuLoader(val target: Any) : qU, Ou {

    // Only the view is kept; the job is not stored.
    constructor(view: View, job: Deferred<*>) : this(view)

    /**
     * Both zza and zzb remove the same target from Kk.l.
     */
    override fun zza(p0: Throwable) {
        Kk.l.remove(target as p_2)
    }

    override fun zza_3(p0: Any?) {
        (p0 as ku).d(target as I1_2)
    }

    override fun zzb(p0: Any?) {
        Kk.l.remove(target as p_2)
    }

    suspend fun loadMenu(): Serializable {
        val errorMapper = ErrorMapper
        try {
            val menuDto: MenuResponseDto = (target as MenuApi).getMenu()
            return menuDto.toMenuItems() as Serializable
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is mapped to a domain error.
            throw DomainException(errorMapper.mapError(e))
        }
    }
}
