package app.home4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import app.R
import app.gallery.showImage

/**
 * The video channel's banner at the top of the home: its picture (the one the streamings' card shows
 * for it) and the live label; a tap is [onClick], the home's onClickTreceBanner.
 */
@Composable
fun TreceBanner(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().testTag("trece_banner").clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.card_spacing)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showImage("/uploads/2025/07/03/686662b6e2f82.jpeg".toUri())
        Text(stringResource(R.string.live_label))
    }
}
