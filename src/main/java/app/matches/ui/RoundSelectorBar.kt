/*
 * Draws a bar for stepping through rounds: a previous button, three equal-width labels for the
 * previous, shown and next round, and a next button. Every decision rests on roundInTitle and
 * currentRound parsed as integers, and where parsing gives null the dependent test is false, so
 * the matching label stays empty or the button stays disabled. The caller owns the round state and
 * only learns of presses through the two callbacks.
 */
package app.matches.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.subtitleStyle
import numbers.NumberChecks
import utils.parseIntOrNull

@Composable
fun drawRoundSelector(
    roundInTitle: String,
    currentRound: String,
    isLastRound: Boolean,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .then(Modifier.height(dimensionResource(2131166732)))
            .background(colorResource(2131100063), RectangleShape)
            .padding(horizontal = dimensionResource(2131166734)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166733)),
    ) {
        // Enabled only when the title round parses above 1 and isLastRound is false; "1" or a
        // non-numeric title disables it.
        IconButton(
            onClick = onPreviousRoundClick,
            modifier = Modifier.size(dimensionResource(2131166735)),
            enabled = roundInTitle.parseIntOrNull()?.let { it > 1 } == true && !isLastRound,
        ) {
            Box(
                modifier = Modifier.rotate(-90f),
            )
        }
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This uses the same above-1 test as the previous button but ignores isLastRound, so
            // on the last round the label can show while its button is disabled. For a title of
            // "5" it reads "JORNADA 4".
            if (roundInTitle.parseIntOrNull()?.let { it > 1 } == true) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "JORNADA " + (roundInTitle.parseIntOrNull()?.minus(1) ?: ""),
                    style = subtitleStyle(2131100066),
                    textAlign = TextAlign.Start,
                )
            } else {
                // The empty weighted Box keeps three equal slots, so the centre label stays
                // centred when there is no previous round.
                Box(
                    modifier = Modifier.weight(1f),
                )
            }
            Text(
                modifier = Modifier.weight(1f),
                text = "JORNADA " + roundInTitle,
                style = subtitleStyle(2131100066),
                textAlign = TextAlign.Center,
            )
            // The next label appears only when NumberChecks.isLower returns true for the parsed
            // title and current rounds, and it shows the title round plus one, for example
            // "JORNADA 6" for a title of "5".
            if (NumberChecks.isLower(roundInTitle.parseIntOrNull(), currentRound.parseIntOrNull())) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "JORNADA " + (roundInTitle.parseIntOrNull()?.plus(1) ?: ""),
                    style = subtitleStyle(2131100066),
                    textAlign = TextAlign.End,
                )
            } else {
                Box(
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The next button uses the same isLower test as the next label, combined with isLastRound
        // being false.
        IconButton(
            onClick = onNextRoundClick,
            modifier = Modifier.size(dimensionResource(2131166735)),
            enabled = NumberChecks.isLower(roundInTitle.parseIntOrNull(), currentRound.parseIntOrNull()) &&
                    !isLastRound,
        ) {
            Box(
                modifier = Modifier.rotate(90f),
            )
        }
    }
}
