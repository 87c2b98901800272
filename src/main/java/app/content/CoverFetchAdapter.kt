package app.content

import android.content.Context
import error.CoverException
import app.mapping.toCover
import service.CoverApi
import state.FetchOutcome
import com.google.android.gms.internal.ads.Dn
import com.google.android.gms.internal.ads.Ku
import com.google.android.gms.internal.ads.Nt
import com.google.android.gms.internal.ads.Ou
import com.google.android.gms.internal.ads.c6_2
import com.google.android.gms.internal.ads.ko
import com.google.android.gms.internal.ads.pb_2
import java.io.File
import java.util.concurrent.CancellationException

class CoverFetchAdapter(
    @JvmField val delegate: Any?,
    @JvmField val mode: Int
) : c6_2, Ou, ko {

    /**
     * This fixes mode at 0, so zza_3 takes the pb_2 branch. The delegate is a HubComponent, which
     * log casts it back to.
     */
    constructor(component: HubComponent) : this(component, 0)

    /**
     * A null delegate gives null, and a delegate that is not a File throws ClassCastException.
     */
    override fun zza_4(): File? = delegate as File?

    override fun zza() {
        (delegate as Dn).R()
    }

    // Mode 2 hands the delegate over as a Context, every other mode as a pb_2.
    override fun zza_3(value: Any?) {
        when (mode) {
            2 -> (value as Nt).t(delegate as Context?)
            else -> (value as Ku).t(delegate as pb_2?)
        }
    }

    /**
     * The delegate must be a CoverApi here. Each DTO maps to one Cover, in the same order.
     */
    suspend fun fetchProgramsTabCovers(): List<Cover> = try {
        (delegate as CoverApi).getProgramsTabCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown unwrapped so coroutine cancellation still propagates. This
        // catch must stay before the Throwable catch, which would otherwise turn it into a
        // CoverException.
        throw e
    } catch (t: Throwable) {
        // Every other failure becomes a CoverException. That includes a ClassCastException from
        // the delegate cast and an exception thrown inside toCover. Every fetch method below
        // follows this pattern.
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchBeldaNorCovers(): List<Cover> = try {
        (delegate as CoverApi).getBeldaNorCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchPodcastAutoCovers(): List<Cover> = try {
        (delegate as CoverApi).getPodcastAutoCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchBulletinCovers(): List<Cover> = try {
        (delegate as CoverApi).getBulletinCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchDuoShowCovers(): List<Cover> = try {
        (delegate as CoverApi).getDuoShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchRacCovers(): List<Cover> = try {
        (delegate as CoverApi).getRacCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchTdjCovers(): List<Cover> = try {
        (delegate as CoverApi).getTdjCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchBrarilioCovers(): List<Cover> = try {
        (delegate as CoverApi).getBrarilioCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchCoHostShowCovers(): List<Cover> = try {
        (delegate as CoverApi).getCoHostShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchDordaNixCovers(): List<Cover> = try {
        (delegate as CoverApi).getDordaNixCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchMotelCovers(): List<Cover> = try {
        (delegate as CoverApi).getMotelCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchHomeCovers(): List<Cover> = try {
        (delegate as CoverApi).getHomeCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchHostShowCovers(): List<Cover> = try {
        (delegate as CoverApi).getHostShowCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchPodcastCovers(): List<Cover> = try {
        (delegate as CoverApi).getPodcastCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchInterviewsCovers(): List<Cover> = try {
        (delegate as CoverApi).getInterviewsCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    suspend fun fetchStationsCovers(): List<Cover> = try {
        (delegate as CoverApi).getStationsCover().map { dto -> dto.toCover() }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        throw CoverException(FetchOutcome.fromThrowable(t))
    }

    fun log(level: Int, message: String?, args: List<*>, isService: Boolean, isInternal: Boolean) {
        // A delegate that is not a HubComponent throws ClassCastException before anything is
        // logged.
        val component = delegate as HubComponent
        val logger = (component.hub as ServiceHub).logger
        ServiceHub.checkInitialized(logger)
        // Levels 2 and 5 have separate channels for service and internal messages.
        val channel = when (level - 1) {
            0 -> logger.verbose
            // isService wins over isInternal. The internal channel is used only when isService is
            // false and isInternal is true.
            1 -> if (isService) logger.serviceError else if (!isInternal) logger.error else logger.internalError
            3 -> logger.debug
            4 -> if (isService) logger.serviceWarning else if (!isInternal) logger.warning else logger.internalWarning
            else -> logger.info
        }
        // With zero or more than three args, only the message is logged and the args are dropped.
        when (args.size) {
            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithTwoArgs(args[0], args[1], message)
            // The three-argument call takes message first, unlike the one- and two-argument calls.
            3 -> channel.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }
}
