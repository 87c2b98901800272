package app.content

import com.google.android.gms.internal.ads.Dn
import com.google.android.gms.internal.ads.Ku
import com.google.android.gms.internal.ads.Nt
import com.google.android.gms.internal.ads.Ou
import com.google.android.gms.internal.ads.c6_2
import com.google.android.gms.internal.ads.ko
import com.google.android.gms.internal.ads.pb_2
import android.content.Context
import java.io.File

/**
 * Library code that stood inside CoverFetchAdapter in the shrunk build, moved here as found:
 * Play Services ads callbacks (file, run, hand-over by mode) and the measurement log channel
 * switch. Not part of the app; stays out of the build.
 */
class CoverFetchAdapterInternals(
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
