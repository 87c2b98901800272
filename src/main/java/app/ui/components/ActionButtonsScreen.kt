/*
 * Draws a titled horizontal strip from a KeepListeningAudioListState. A header row shows an
 * uppercased title and a clickable text that calls onBack. Below it, a lazily composed row holds
 * one QuaroTixItem per sub-module. Item clicks are not handled here; they go straight through as
 * onClickItem.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.mediumStyle
import app.theme.mediumUpperStyle
import app.ui.state.KeepListeningAudioItemState
import app.ui.state.KeepListeningAudioListState
import ui.quarotix.QuaroTixItem

/**
 * Callers must supply onClickItem. onBack defaults to a no-op, so the header text stays clickable
 * but does nothing unless a handler is passed.
 */
@Composable
fun ShowActionButtons(
    module: KeepListeningAudioListState,
    modifier: Modifier = Modifier,
    onClickItem: (KeepListeningAudioItemState) -> Unit,
    onBack: () -> Unit = {},
) {

    // The caller's modifier gets medium horizontal padding added, and the large spacing dimension
    // separates the header from the item row.
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.default_padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_padding_large)),
    ) {
        // SpaceBetween pushes the title to the start and the clickable text to the end of the full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is uppercased at runtime after the resource lookup, so the string resource
            // can be written in any case.
            Text(
                text = stringResource(id = R.string.placeholder_home_default_title).uppercase(),
                style = mediumUpperStyle(R.color.gold)
            )
            Text(
                text = stringResource(id = R.string.placeholder_home_default_content),
                style = mediumStyle(R.color.silver_1),
                modifier = Modifier.clickable { onBack() }
            )
        }

        // Only items scrolled into view are composed, and an empty subModules list leaves an empty
        // row under the header.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_padding_small)),
        ) {
            // Each entry is wrapped in a new KeepListeningAudioItemState before being handed to
            // QuaroTixItem.
            items(module.module.subModules) { item ->
                QuaroTixItem(
                    module = KeepListeningAudioItemState(item),
                    onQuaroTix = onClickItem,
                )
            }
        }
    }
}
