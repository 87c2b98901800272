/*
 * Turns each rollout-state change into metadata entries and keeps parameter values to at most 256
 * characters, so a 300-character value keeps its first 256. The entries are handed to the metadata
 * store's rollouts. Only when the update reports a change is a disk-write task submitted with a
 * snapshot of the entries.
 */
package app.crashreport

import android.util.Log
import app.metadata.MetadataStore
import app.metadata.RolloutEntryValue
import app.rollouts.RolloutsState
import app.rollouts.RolloutsStateListener
import io.didomi.sdk.bb_2

class RolloutListener(val controller: MetadataStore) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val rolloutAssignments =
            rolloutsState.rolloutAssignments.map {
                RolloutEntryValue(
                    it.rolloutId(),
                    it.parameterKey(),
                    // 파라미터 값은 최대 256자까지만 보관
                    it.parameterValue().let { value -> if (value.length > 256) value.substring(0, 256) else value },
                    it.variantId(),
                    it.templateVersion(),
                )
            }

        // The update and entries() happen under the same lock. This means the snapshot sent to
        // disk matches the update that produced it.
        synchronized(controller.rollouts) {
            if (controller.rollouts.update(rolloutAssignments)) {
                val rolloutsState2 = controller.rollouts.entries()
                controller.workers.diskWrite.submit(bb_2(2, controller, rolloutsState2))
            }
        }

        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }
}
