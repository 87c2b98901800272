/*
 * Adapts one untyped value, baseAs, to several callback interfaces. Each override first casts
 * baseAs to the type that its call needs, so a given instance is only usable through the interface
 * matching what it was built with. e copies connection data from baseAs onto a controller and
 * links to the remote binder. call wires a preferences listener into the consent SDK. The
 * remaining overrides forward a scaled value, a list or a provided object.
 */
package app.ads

import A2.c0_2
import A2.w_2
import A2.x_2
import N3.I0_2
import N3.Y0_2
import N3.b_2
import N3.i_2
import N3.w3_2
import O7.z_2
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.RemoteException
import android.util.Log
import d3.u_2
import es.raltalix.project.android.MainAppActivity
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import player.listen.D_2

class  CallbackAdapter(
    val baseAs: Any
) : DidomiCallable, w_2.a_2<Any?>, Y0_2.a_2, B8.a_2.a_3<Any?>, d3.e_2.d_2 {

    // Applies the connection result from the session to the controller once.
    override fun e(
        controllerImpl: I0_2
    ) {
        baseAs as i_2

        // A second result finds C already set, so it is logged and the controller is released
        // instead of being overwritten.
        if (controllerImpl.C != null) {
            x_2.d(
                "MCImplBase",
                "Cannot be notified about the connection result many times. " +
                        "Probably a bug or malicious app."
            )
            controllerImpl.n().release()
            return
        }
        controllerImpl.C = baseAs.c
        controllerImpl.p = baseAs.d
        controllerImpl.u = baseAs.e
        controllerImpl.v = baseAs.f
        controllerImpl.w = baseAs.g
        val connectionCompat =
            I0_2.f(
                controllerImpl.v,
                controllerImpl.w
            )
        controllerImpl.x = connectionCompat
        controllerImpl.q = baseAs.k
        controllerImpl.r = baseAs.l
        controllerImpl.s =
            I0_2.o1(
                controllerImpl.r,
                controllerImpl.q,
                controllerImpl.u,
                connectionCompat,
                baseAs.i
            )
        controllerImpl.t =
            I0_2.n1(
                controllerImpl.s,
                controllerImpl.q,
                baseAs.i,
                controllerImpl.u,
                controllerImpl.x
            )
        val notifyBuilder =
            z_2.a_2<Any, Any>(4)
        // Only entries whose a is non-null with a.a equal to 0 are added, keyed by a.b.
        for (i in baseAs.n.indices) {
            val command =
                baseAs.n[i] as b_2
            if (command.a != null && command.a.a == 0) {
                notifyBuilder
                    .b(
                        command.a.b,
                        command
                    )
            }
        }
        notifyBuilder.a()
        controllerImpl.o =
            baseAs.j
        val sessionPlaceholder =
            controllerImpl.e

        // The token in baseAs.m wins, and the session's own token is used only when it is null.
        val activityPending: MediaSession.Token?
        if (baseAs.m != null) {
            activityPending = baseAs.m
        } else {
            activityPending = sessionPlaceholder.a.c0()
        }
        // No MediaController is created when neither source gives a token.
        if (activityPending != null) {
            controllerImpl.D =
                MediaController(
                    controllerImpl.d,
                    activityPending
                )
        }
        try {
            baseAs.c.asBinder().linkToDeath(controllerImpl.g, 0)
        } catch (e: RemoteException) {
            controllerImpl.n().release()
            return
        }
        controllerImpl.l =
            w3_2(
                sessionPlaceholder.a.a(),
                baseAs.a,
                baseAs.b,
                sessionPlaceholder.a.V(),
                baseAs.c,
                baseAs.h,
                activityPending
            )
        controllerImpl.I = baseAs.i
        // Runs only after every field above is set.
        controllerImpl.n().n()
    }

    override fun call() {
        // Registers the preferences listener before showing preferences, so events from that
        // screen reach it; nothing is shown when listener is null.
        baseAs as ConsentManager2
        baseAs.sdk.addEventListener(ConsentManager2.PreferencesEventListener(baseAs))
        baseAs.listener?.let {
            baseAs.sdk.showPreferences(it.activity as MainAppActivity)
        }
    }

    override fun a(s: Long): Long {
        baseAs as u_2
        val durationUs: Long = baseAs.e
        // Scales s by e per million, so s = 500000 with e = 2000 gives 1000, which goes to c0_2.j
        // with 0 and j - 1.
        val timeUs = s * durationUs / 1_000_000L
        return c0_2.j(timeUs, 0, baseAs.j -1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        p1 as D_2.c_2
        p1.r(baseAs as List<Nothing>)
    }

    override fun g(p0: B8.b_2<Any?>) {
        baseAs as f8.c_2

        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        (p0.get() as f8.a_2)
            .let {
                baseAs.b.set(it)
            }


    }
}
