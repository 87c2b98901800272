/*
 * A single function object whose behaviour is chosen by kind, with target and holder cast to
 * whatever that kind expects. Kind 0 creates a view and stores it in a state. Kind 1 runs a
 * station search with the stored query. Kind 2 saves the auto-play switch and then calls back. Any
 * other kind lays out sub-module items in a lazy list.
 */
package app.player.surface

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.play.ModuleListItem
import app.play.NullLambda
import app.settings3.SettingsViewModel
import app.station.viewmodel.StationViewModel
import app.ui.state.HorizontalStationListState
import downloadedmedia.ui.ItemLambda

class PlayerLambda(
    val kind: Int,
    val target: Any,
    val holder: Any,
) : (Any) -> Any {

    /**
     * Used for lazy-list rows: kind 3 falls through to the else branch, with the list state as
     * holder.
     */
    constructor(holder: HorizontalStationListState, target: (Any) -> Any) : this(3, target, holder)

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val created = (target as (Context) -> View).invoke(p1 as Context)
                (holder as MutableState<View?>).value = created
                created
            }
            1 -> {
                val query = (holder as MutableState<String>).value
                (target as StationViewModel).search(query)
                Unit
            }
            2 -> {
                val checked = p1 as Boolean
                val settings = target as SettingsViewModel
                settings.preferencesManager.isAutoPlay = checked
                (holder as () -> Unit).invoke()
                Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val subModules = (holder as HorizontalStationListState).module.subModules
                val count = subModules.size
                val itemKey = ItemLambda(NullLambda.instance, subModules, 2)
                val content = ModuleListItem(subModules, target as (app.module.SubModuleVo) -> Unit)
                // Null is passed as the key, so items are tracked by position, and ItemLambda goes
                // in the content-type slot.
                scope.items(count, null, itemKey) { content(this, it) }
                Unit
            }
        }
    }
}
