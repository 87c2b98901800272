/*
 * Loads the menu through target, used as a MenuApi, and converts the response to menu items.
 * Failures are turned into domain errors, and target can also serve as the data source for the
 * interviews tab.
 */
package app.view

import kotlinx.coroutines.Deferred
import state.FetchOutcome as ErrorMapper
import es.raltalix.project.android.data.remote.menu.dto.MenuResponseDto
import error.CoverException as DomainException
import app.database.CommonUtils
import app.author.radio.AuthorRadioCachedLoader
import app.author.radio.AuthorRadioDataSource
import remote.MenuApi
import java.io.Serializable
import java.util.concurrent.CancellationException

class MenuLoader(val target: Any) {

    /**
     * The casts of target and of the result run inside try, so a ClassCastException is also
     * wrapped as a DomainException.
     */
    suspend fun loadMenu(): Serializable {
        val errorMapper = ErrorMapper
        try {
            val menuDto: MenuResponseDto = (target as MenuApi).getMenu()
            return CommonUtils.toMenuItems(menuDto) as Serializable
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates
            // and is never turned into a domain error.
            throw e
        } catch (e: Throwable) {
            // Any other failure is mapped to a domain error.
            throw DomainException(errorMapper.fromThrowable(e))
        }
    }

    /** The interviews tab's covers, with listening progress (target: the covers' data source). */
    fun fetchTabData() = (target as AuthorRadioDataSource).let { source ->
        AuthorRadioCachedLoader(source.dependencies, source).flowHolder
    }
}
