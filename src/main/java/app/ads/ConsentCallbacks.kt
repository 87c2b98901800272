package app.ads

import app.config.SwitchTask
import es.raltalix.project.android.MainAppActivity
import io.didomi.sdk.functionalinterfaces.DidomiCallable

// The consent SDK's callbacks that ConsentManager2 registers. In the shrunk build each stood in a
// class merged with library code (CallbackAdapter.kt, DidomiSetupCallable.java and DispatchTask.java,
// which stay out of the build as library copies and keep their call() too); the app's part of each
// builds here, under its name.

/**
 * Shows the consent preferences once the SDK is ready. Adds a new listener on each call; the
 * preferences are shown only when a listener activity is set.
 */
class CallbackAdapter(
    val baseAs: Any
) : DidomiCallable {
    override fun call() {
        baseAs as ConsentManager2
        baseAs.sdk.addEventListener(ConsentManager2.PreferencesEventListener(baseAs))
        baseAs.listener?.let {
            baseAs.sdk.showPreferences(it.activity as MainAppActivity)
        }
    }
}

/**
 * The ready callback: registers the notice listener, then shows the consent notice when the
 * user's choice is still to be collected, or finishes at once ([action] runs) when it is known.
 */
class DidomiSetupCallable(@JvmField val manager: Any?, @JvmField val action: Any?) : DidomiCallable {
    override fun call() {
        val sdk = (manager as ConsentManager2).sdk
        // Registered on both branches, before the UI decision.
        sdk.addEventListener(HideNoticeListener(manager, action as SwitchTask))
        if (sdk.shouldUserStatusBeCollected()) {
            // With no listener, nothing is shown and the action is not run here.
            manager.listener?.let { sdk.setupUI(it.activity as MainAppActivity) }
        } else {
            manager.refreshPending()
            action.invoke()
        }
    }
}

/** The SDK's error callback: the start goes on as if consent were settled ([payload] runs). */
class DispatchTask(@JvmField val payload: Any?, @JvmField val signal: Int) : DidomiCallable {
    override fun call() {
        (payload as SwitchTask).invoke()
    }
}
