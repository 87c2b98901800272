package app.update5

import com.google.android.gms.tasks.Task

/**
 * The app-version and maintenance gate, read from remote config: the launcher asks for the state,
 * the maintenance, force-update and suggest-update screens for their texts.
 */
interface AccountManager {
    fun getForceUpdateText(): String

    fun getMaintenanceText(): String

    /** Records the installed version, so the update is not suggested again for it. */
    fun showVersionDialog()

    fun fetchAndActivate2(): Task<Boolean>

    fun getUpdateStatus(): UpdateState

    fun getSuggestUpdateText(): String
}
