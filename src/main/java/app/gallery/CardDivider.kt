package app.gallery

import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.R

/**
 * Short bar laid over a card's corner to mark it, in the card's caption colour.
 */
@Composable
fun CardDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.width(dimensionResource(id = R.dimen.basic_card_space)),
        color = colorResource(id = R.color.recommended_audio_category_text)
    )
}
