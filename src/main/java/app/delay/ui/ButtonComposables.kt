package app.delay.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorResources
import app.theme.DimenResources
import app.theme.PainterResources

/**
 * Icon content for a RowScope button; the empty content description leaves the icon without a
 * label for accessibility services.
 */
val buttonContentLambda: @Composable RowScope.() -> Unit = {
        Icon(
    painter = PainterResources.resolvePainterResource(
        resId = 2131231160
    ),
        contentDescription = "",
        modifier = Modifier.size(DimenResources.dimensionResource(2131166713)),
    tint = ColorResources.resolveColorResource(
        colorResId = 2131099774
    )
)
    }
