/*
 * Keeps a modifier and a composable body, and when invoked with padding values draws that body
 * inside a Box anchored top-start.
 */
package compose.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.R

internal class SlotContent(private val modifier: Modifier, private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before the background, so the black fill covers only the inner area
        // and the padded margin is not painted by it.
        Box(modifier = modifier.padding(padding).background(colorResource(id = R.color.black)), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
