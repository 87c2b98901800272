package app.searchbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The pieces a search field's decoration draws around the text. */
object SearchBarComposables {
    /** The search glyph in front of the text; it has no description of its own. */
    @Composable
    fun leadingIcon() {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }
}
