/*
 * Groups three parameterless composables that supply fixed content for the update screen: the icon
 * in its close button and the labels of its two buttons. Each reads only app resources, and the
 * caller supplies the surrounding button, sizing and click handling.
 */
package app.actions

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.theme.bodyStyleSmall

internal object UpdateScreenComposables {
    @Composable
    fun UpdateIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_bg_update_icon),
            contentDescription = null,
            tint = colorResource(R.color.menu_gradient_left)
        )
    }

    /**
     * The black label suits the filled primary button that hosts it.
     */
    @Composable
    fun PrimaryButtonContent() {
        Text(
            text = stringResource(R.string.main_menu_update_action_now),
            textAlign = TextAlign.Center,
            style = bodyStyleSmall(R.color.black)
        )
    }

    @Composable
    fun SecondaryButtonContent() {
        Text(
            text = stringResource(R.string.main_menu_update_action_please),
            textAlign = TextAlign.Center,
            style = bodyStyleSmall(R.color.white)
        )
    }
}
