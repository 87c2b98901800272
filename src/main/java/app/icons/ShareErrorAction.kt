/*
 * Shares a text built from a string resource and the audio slug. The resource is chosen by audio
 * type. The same text is sent to the analytics manager and to AppUtils.shareText, and then
 * onComplete runs.
 */
package app.icons

import android.content.Context
import app.player.miniplayer.PlayerViewModel
import app.player2.PlayerUiState
import app.util2.AppUtils

class ShareErrorAction(
    val uiState: PlayerUiState,
    val settings: PlayerViewModel,
    val context: Context,
    val onComplete: () -> Unit
) : Function0<Unit> {

    override fun invoke() {

        val type = uiState.audioType
        val id: Int
        if (type == null) {
            id = 2131886577
        } else {
            // Ordinals go through a switch table into three resource groups; a null type or any
            // unmatched entry uses the fallback resource.
            when (WhenMappings.`$EnumSwitchMapping$0`[type.ordinal]) {
                1, 2, 3, 4 -> id = 2131886936
                5, 6 -> id = 2131886935
                7, 8 -> id = 2131886934
                else -> id = 2131886577
            }
        }

        settings.analyticsManager.trackShare(
            context.getString(
                id, uiState.audioSlug
            )
        )
        AppUtils.shareText(
            context,
            context.getString(
                id, uiState.audioSlug
            )
        )
        onComplete()
    }
}
