/*
 * Fetches cover lists from a remote API and turns each returned item into a CoverBo with toCover.
 * Every public method follows the same path: cast the stored delegate to CoverApi, call one
 * endpoint, map the results in order, and return the list. On any failure other than coroutine
 * cancellation, the error is converted into a CoverException that carries a FetchOutcome built
 * from the original throwable. The methods share no mutable state and can be called in any order.
 */
package app.content

import app.category.CoverBo
import error.CoverException
import app.mapping.toCover
import service.CoverApi
import state.FetchOutcome
import java.util.concurrent.CancellationException

/**
 * The delegate is stored untyped and is cast to CoverApi again on every call, so a null or wrongly
 * typed delegate fails only when a fetch runs, not at construction.
 */
class CoverFetchAdapter(
    @JvmField val delegate: Any?,
    @JvmField val mode: Int
) {

    /**
     * The cast, the network call and the mapping all sit inside the try. A failed cast, an API
     * error or a failing toCover therefore all end up as the same CoverException.
     */
    suspend fun fetchProgramsTabCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getProgramsTabCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        // Cancellation must be rethrown unchanged so the calling coroutine ends as cancelled. If
        // it reached the Throwable branch, a cancelled fetch would be reported to callers as an
        // ordinary fetch failure.
        throw e
    } catch (t: Throwable) {
        // FetchOutcome.fromThrowable decides how the cause is classified, so callers only need to
        // handle CoverException rather than raw network or cast errors.
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    /**
     * Each item is mapped in place, so the output keeps the order and the count of the API
     * response.
     */
    suspend fun fetchBeldaNorCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getBeldaNorCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchPodcastAutoCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getPodcastAutoCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchBulletinCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getBulletinCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchDuoShowCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getDuoShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    /**
     * If the endpoint returns an empty list, map returns an empty list and nothing is thrown.
     */
    suspend fun fetchRacCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getRacCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchTdjCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getTdjCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchBrarilioCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getBrarilioCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchCoHostShowCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getCoHostShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchDordaNixCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getDordaNixCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchMotelCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getMotelCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    /**
     * Each method catches only around its own single endpoint call, so one failing endpoint does
     * not affect fetches for the other covers.
     */
    suspend fun fetchHomeCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getHomeCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchHostShowCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getHostShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchPodcastCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getPodcastCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchInterviewsCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getInterviewsCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    /**
     * A single failing item in the response fails the whole call, because no partial list is
     * returned once toCover throws.
     */
    suspend fun fetchStationsCovers(): List<CoverBo> = try {
        (delegate as CoverApi).getStationsCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }
}
