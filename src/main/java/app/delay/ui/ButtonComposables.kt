/*
 * Provides a shared button body that draws one tinted icon, with its drawable, size and tint all
 * taken from app resources.
 */
package app.delay.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

/**
 * Typed as a RowScope content lambda so it can be passed directly as a Button's content slot.
 */
val buttonContentLambda: @Composable RowScope.() -> Unit = {
        Icon(
    painter = painterResource(
        id = 2131231160
    ),
        contentDescription = "",
        modifier = Modifier.size(dimensionResource(2131166713)),
    tint = colorResource(
        id = 2131099774
    )
)
    }
