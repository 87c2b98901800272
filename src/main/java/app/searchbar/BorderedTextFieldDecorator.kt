/*
 * Decorates a search bar text field. The inner field sits in a full-width box with a rectangular
 * border in the given color, and padding on each side. Inside, a row at the start holds the
 * leading icon, a spacer and the field, while a fixed-size box at the end centers the trailing
 * icon. Because the class implements the composable decoration function type, an instance can be
 * passed directly as a text field's decorationBox.
 */
package app.searchbar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource

class BorderedTextFieldDecorator(
    private val borderColor: Color,
    private val hint: String,
    private val placeholder: @Composable (() -> Unit),
    private val trailingIcon: @Composable (() -> Unit)
) : @Composable (@Composable () -> Unit) -> Unit {
    /**
     * Every size here comes from a dimension resource referenced by its raw id, so spacing changes
     * belong in those resources.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Each side of the padding uses its own dimension, insetting the content from the border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(dimensionResource(2131165291), SolidColor(borderColor), RectangleShape)
                .padding(
                    top = dimensionResource(2131165297),
                    bottom = dimensionResource(2131165294),
                    start = dimensionResource(2131165296),
                    end = dimensionResource(2131165295)
                ),
            contentAlignment = Alignment.CenterStart,
        ) {
            // This full-width box lets the row and the trailing icon align to opposite ends
            // independently of each other.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SearchBarComposables.leadingIcon()
                    Spacer(modifier = Modifier.width(dimensionResource(2131165293)))
                    // The placeholder and the field share one start-aligned box, so they overlap.
                    // The field is composed last and is drawn on top.
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder is drawn beneath the text field while no hint text is set
                        if (hint.isEmpty()) {
                            placeholder.invoke()
                        }
                        innerTextField()
                    }
                }

                // A fixed square size keeps the trailing slot the same size whatever icon is
                // supplied.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(dimensionResource(2131165298)),
                    contentAlignment = Alignment.Center
                ) {
                    trailingIcon.invoke()
                }
            }
        }
    }
}
