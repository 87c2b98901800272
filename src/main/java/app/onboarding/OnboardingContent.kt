/*
 * Draws one row per kept settings item. Each row is a title and subtitle beside a switch bound to
 * a view-model state, and every toggle is reported to the caller.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.settings.PreferencesViewModel
import settings.items.SettingsItemType
import settings.items.SettingsItems

/**
 * The preferences picked at onboarding (the settings rows that are switches: notifications and
 * autoplay). A change is held by the view model until savePreferences; when editing, it is saved
 * at once.
 */
@Composable
fun OnboardingContent(
    modifier: Modifier = Modifier,
    onSelectionChanged: () -> Unit,
    isEditing: Boolean,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    // Keeps the order of SettingsItems.items and only the notifications and autoplay rows, so no
    // other item type gets a row here.
    val rows = SettingsItems.items.filter { it.type == SettingsItemType.NOTIFICATIONS || it.type == SettingsItemType.AUTO_PLAY }
    LazyColumn(modifier = modifier) {
        // Any row that isn't AUTO_PLAY reads and writes viewModel.notifications. This is correct
        // only because the filter above leaves just these two types.
        items(rows) { item ->
            val choice = if (item.type == SettingsItemType.AUTO_PLAY) viewModel.autoplay else viewModel.notifications
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.onboarding_padding_horizontal)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the width left beside the switch, so long
                // titles stay inside it instead of pushing the switch off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.title)
                    Text(text = item.subtitle)
                }
                // The toggle writes the new value to the state first, so savePreferences stores
                // that value when editing. onSelectionChanged runs after it on every toggle,
                // whether or not editing is on.
                Switch(
                    checked = choice.value,
                    onCheckedChange = {
                        choice.value = it
                        if (isEditing) viewModel.savePreferences()
                        onSelectionChanged()
                    },
                )
            }
        }
    }
}
