/*
 * Lays out the tracks of a recommended-programs banner module in a single horizontal row, spacing
 * them evenly and padding the row horizontally.
 */
package app.tracks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.delay.ui.DelayDialogContent
import app.audio.RenneVanSource
import app.R
import app.ui.state.RecommendedProgramsBannerState

object TrackListScreen {
    @Composable
    fun showTracks(state: RecommendedProgramsBannerState) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.channel_item_detail_padding)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                // One DelayDialogContent is emitted per track, in list order, and each wraps its
                // track in its own RenneVanSource. An empty track list leaves the row empty.
                for (track in state.module.tracks) {
                    DelayDialogContent(source = RenneVanSource(track = track))
                }
            }
        }
    }
}
