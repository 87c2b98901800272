/*
 * Renders a live-match card: a chip and caption, then a round selector fed with the first match's
 * round, then either a progress indicator sized like the match rows or one row per match. The
 * caller drives loading through showSpacer and round navigation through the two click lambdas,
 * while the list only reads the matches it is given.
 */
package app.matches.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.bo.MatchBo
import app.R
import app.theme.captionStyle
import app.theme.chipStyle

@Composable
fun MatchList(
    matches: List<MatchBo>,
    onMatchClick: (MatchBo) -> Unit,
    currentRound: String,
    showSpacer: Boolean,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Null when matches is empty, in which case the round selector receives an empty round string.
    val firstMatch = matches.firstOrNull()

    Column(
        modifier = modifier.padding(dimensionResource(R.dimen.margin_x_small)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_xxx_xs)),
    ) {
        Text(text = stringResource(R.string.live_match_chip).uppercase(), style = chipStyle(R.color.text_match_title))
        Text(text = stringResource(R.string.live_match_caption), style = captionStyle(R.color.text_match_subtitle))
        Column {
            drawRoundSelector(
                firstMatch?.round ?: "",
                currentRound,
                showSpacer,
                onPreviousRoundClick,
                onNextRoundClick
            )
            // Progress indicator in a box as tall as the match rows it stands in for
            if (showSpacer) Box(
                modifier = Modifier.height(dimensionResource(R.dimen.team_logo_img_size_s) * if (matches.count() < 1) 1 else matches.count()).fillMaxWidth().animateContentSize(),
                contentAlignment = Alignment.Center
            ) {
                // The box height is one small team-logo size per match, with a floor of one: 4
                // matches give 4 sizes, and an empty list gives 1.
                CircularProgressIndicator(color = colorResource(R.color.logo_border))
            } else {
                Column(modifier = Modifier.animateContentSize()) {
                    for (match in matches) {
                        // The elvis operator binds tighter than !=, so currentRound is compared
                        // with the first match's round or an empty string. With currentRound "R3"
                        // and a first round of "R2", every row gets the delayed background,
                        // because the test never looks at the row itself.
                        val backgroundColor =
                            if (currentRound != firstMatch?.round ?: "") colorResource(R.color.match_delayed_round_background)
                            else colorResource(R.color.match_round_background)
                        drawMatchRow(match, onMatchClick, Modifier.background(backgroundColor))
                    }
                }
            }
        }
    }

}
