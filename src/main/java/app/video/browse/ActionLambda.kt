/*
 * Dispatches on kind to one of three actions, casting target, state and arg only when invoked, so
 * each kind needs values of the types its branch casts to. Any kind besides 0 and 1 takes the else
 * branch.
 */
package app.video.browse

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import app.audio.db.AudioCompletedDbo
import app.audio5.AudioCompletedDao
import app.player.miniplayer.PlayerViewModel

// kind 0: stores the selected id and shows the dialog, 1: inserts a completed-audio row, other: hides and refreshes
class ActionLambda(val kind: Int, val target: Any?, val state: Any?) : (Any?) -> Unit{
    /**
     * Kind 2 takes the else branch, and the parameter types here match the casts that branch
     * makes.
     */
    constructor(state: MutableState<Boolean>, target: PlayerViewModel) : this(2, target, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                (target as MutableLongState).longValue = arg as Long
                (state as MutableState<Boolean>).value = true
            }
            // arg must be the connection, and the row inserted is the one fixed in state at
            // construction.
            1 -> {
                (target as AudioCompletedDao).insertAdapter.insert(arg as SQLiteConnection, state as AudioCompletedDbo)
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                (target as PlayerViewModel).refreshPreferences()
            }
        }
    }
}
