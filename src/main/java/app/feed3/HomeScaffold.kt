/*
 * Renders the settings list as a full-size box holding a lazy column, with one ModuleItem per
 * entry of uiState.settingsVo.items in list order. For each entry it builds a row modifier from
 * the item type, so that only some types react to clicks. The view model, UI state and the video,
 * more and retry callbacks go to every row unchanged.
 */
package app.feed3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.settings2.SettingsViewModel
import settings.items.SettingsItemType as ItemType
import settings3.SettingsUiState
import settings4.SettingsItem

/**
 * The incoming modifier only sizes the outer box, and each row's modifier starts from a fresh
 * Modifier, so nothing the caller chains reaches the rows.
 */
@Composable
internal fun HomeScaffold(
    viewModel: SettingsViewModel,
    uiState: SettingsUiState,
    onNavigationSelected: (item: SettingsItem?) -> Unit,
    modifier: Modifier,
    onVideoClick: () -> Unit,
    onClickMore: () -> Unit,
    onRetry: () -> Unit,
    onModuleClick: () -> Unit,
) = Box(modifier = modifier.fillMaxSize()) {
    LazyColumn {
        // No key is given, so rows are identified by their position in the list.
        items(uiState.settingsVo.items) { item ->
            ModuleItem(
                modifier = when (item.type) {
                    // These two types get an accessibility click label and pass the tapped item
                    // itself to onNavigationSelected.
                    ItemType.FAVOURITE_STATION, ItemType.DOWNLOADED_CONTENT -> Modifier.clickable(
                        onClickLabel = stringResource(id = R.string.navigate_to_section),
                        onClick = { onNavigationSelected(item) },
                    )
                    // PRIVACY is clickable without a label and calls onModuleClick with no item;
                    // every other type gets a plain Modifier and ignores taps.
                    ItemType.PRIVACY -> Modifier
                        .clickable(
                            onClick = { onModuleClick() },
                        )
                    else -> Modifier
                },
                viewModel,
                uiState,
                item,
                onVideoClick,
                onClickMore,
                onRetry,
            )
        }
    }
}
