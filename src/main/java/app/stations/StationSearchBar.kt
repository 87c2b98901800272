/*
 * Draws the station search as a full-width, single-line outlined field with a search icon that has
 * no description.
 */
package app.stations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The station screen's search field: each edit is written to [searchQuery] first, then handed to
 * [onSearchTextChange].
 */
@Composable
fun SearchBar(
    searchQuery: MutableState<String>,
    onSearchTextChange: (String) -> Unit,
) {
    // The field shows only searchQuery.value, so each edit must be written back first; without
    // that write the typed text would not appear.
    OutlinedTextField(
        value = searchQuery.value,
        onValueChange = {
            searchQuery.value = it
            onSearchTextChange(it)
        },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
    )
}
