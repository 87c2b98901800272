/*
 * Holds composable content lambdas created once in a singleton object and shared by the search
 * screens. SearchContentLambda uses buttonContent as its button label.
 */
package app.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.eyebrowStyle
import app.theme.tinyStyle

object SearchSingletons {

    /**
     * Button label text from the fav_button string, styled with eyebrowStyle in the Info_VPNSubh
     * colour.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fav_button),
            style = eyebrowStyle(R.color.Info_VPNSubh)
        )
    }

    /**
     * Caption reading the select_station string in tinyStyle.
     */
    val labelContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.select_station),
            style = tinyStyle(R.color.Text_Regular_Warning)
        )
    }

    /**
     * Music library icon tinted with the Text_Regular_Selected colour, with an empty content
     * description.
     */
    val iconTextContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.baseline_library_music_24),
            contentDescription = "",
            tint = colorResource(id = R.color.Text_Regular_Selected)
        )
    }
}
