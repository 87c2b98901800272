/*
 * Draws one settings row as a box holding a padded title and subtitle column over the primary
 * background, plus a trailing control chosen by item type and pinned to the end. Toggle types show
 * a Switch whose checked state is read from SettingsUiState and whose changes go out through the
 * callbacks. Navigation types show a more icon. The item's highlighted flag picks the colours for
 * the title, subtitle and icon.
 */
package app.feed3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.settings2.SettingsViewModel
import app.theme.overlineStyle
import app.theme.wideStyle
import settings.items.SettingsItemType as ItemType
import settings3.SettingsUiState
import settings4.SettingsItem

/**
 * Click handling comes only from the caller's modifier, which starts the chain so that it covers
 * the whole full-width box.
 */
@Composable
internal fun ModuleItem(
    modifier: Modifier,
    viewModel: SettingsViewModel,
    uiState: SettingsUiState,
    item: SettingsItem,
    onVideoClick: () -> Unit,
    onClickMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // Read once so that the title, subtitle and icon colours all agree; when it is false, every
    // colour falls back to its un_highlighted variant.
    val highlighted = item.highlighted

    // The box stacks the text column and the trailing control, and the control is placed with
    // align(CenterEnd), which is only available in this scope.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.primary_background))
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.dp8)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.module_item_spacing)),
        ) {
            // The height is fixed by the dp16 dimension rather than taken from the text style.
            Text(
                text = item.title,
                modifier = Modifier.height(dimensionResource(R.dimen.dp16)),
                textAlign = TextAlign.Start,
                style = wideStyle(
                    textColor = if (highlighted) R.color.primary_title_text else R.color.un_highlighted_text
                ),
            )

            Text(
                text = item.subtitle,
                modifier = Modifier.height(dimensionResource(R.dimen.dp12)),
                style = overlineStyle(
                    textColor = if (highlighted) R.color.highlighted_text else R.color.un_highlighted_subtitle_text
                ),
            )
        }

        // Switchable settings show a toggle, all other items a trailing icon
        when (item.type) {
            ItemType.NOTIFICATIONS,
            ItemType.AUTO_PLAY,
            ItemType.SHARE_LOCATION,
            -> {
                // The switch is controlled: checked always comes from uiState, and the new value
                // passed to onCheckedChange is ignored, so the switch only flips once a callback
                // leads to a new uiState.
                Switch(
                    checked = when (item.type) {
                        // The else returning false only makes the Boolean expression exhaustive,
                        // because the outer branch admits just these three types.
                        ItemType.NOTIFICATIONS -> uiState.notificationPermissionGranted
                        ItemType.AUTO_PLAY -> uiState.autoplayEnabled
                        ItemType.SHARE_LOCATION -> uiState.locationPermissionGranted
                        else -> false
                    },
                    onCheckedChange = {
                        when (item.type) {
                            // Toggling changes nothing locally; each toggle type triggers a
                            // different one of the three callbacks.
                            ItemType.NOTIFICATIONS -> onClickMore()
                            ItemType.AUTO_PLAY -> onRetry()
                            ItemType.SHARE_LOCATION -> onVideoClick()
                            else -> {}
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = dimensionResource(R.dimen.dp10)),
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(R.color.primary_green),
                        checkedBorderColor = colorResource(R.color.switch_checked_border),
                        uncheckedThumbColor = colorResource(R.color.switch_unchecked_thumb),
                        uncheckedTrackColor = colorResource(R.color.switch_unchecked_track),
                        uncheckedBorderColor = colorResource(R.color.switch_unchecked_border),
                    ),
                )
            }

            // Types listed in neither branch get no trailing control, because this when is a
            // statement without an else.
            ItemType.FAVOURITE_STATION,
            ItemType.DOWNLOADED_CONTENT,
            ItemType.LOGIN,
            ItemType.YOUR_PLAYLISTS,
            ItemType.PRIVACY,
            -> Icon(
                painter = painterResource(R.drawable.ic_menu_more),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = dimensionResource(R.dimen.module_item_icon_padding)),
                tint = colorResource(
                    if (highlighted) {
                        // A highlighted row tints the icon with delimiter_color; otherwise it uses
                        // the un-highlighted view-all colour.
                        R.color.delimiter_color
                    } else {
                        R.color.un_highlighted_view_all_button
                    }
                ),
            )
        }
    }
}
