/*
 * Fetches a channel's programming from the data source and converts it with AppUtils.toPrograms.
 * Both methods take the same path: coroutine cancellation passes through unchanged, and any other
 * error is wrapped in a CoverException that carries a FetchOutcome built from it.
 */
package app.programming2

import error.CoverException
import app.focus.AppUtils
import app.navigation2.InjectedApplication
import app.programming.EmisionBo
import state.FetchOutcome
import java.util.ArrayList
import java.util.concurrent.CancellationException

class ProgrammingRepository(
    val source: ProgrammingDataSource,
    @Suppress("UNUSED_PARAMETER") injectedApplication: InjectedApplication,
) {

    suspend fun getProgramming(channel: String): List<EmisionBo> {
        return try {
            AppUtils.toPrograms(source.getProgramming(channel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw CoverException(FetchOutcome.fromThrowable(e))
        }
    }

    suspend fun getChannelPrograms(channel: String): List<EmisionBo> {
        return try {
            // Unlike getProgramming, this copies the converted list into a new ArrayList before
            // returning it.
            val programming =
                ArrayList<EmisionBo>(AppUtils.toPrograms(source.getProgramming(channel)))
            programming
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw CoverException(FetchOutcome.fromThrowable(e))
        }
    }
}
