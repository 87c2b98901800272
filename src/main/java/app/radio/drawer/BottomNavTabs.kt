package app.radio.drawer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.icons.ScreenContent
import app.navigation.Screen
import app.navigation2.drawerEntries
import es.raltalix.project.android.R
import navigation.DrawerContentState

/** The drawer state a tab's screen stands for: its drawer entry, or none (Menu). */
fun Screen.drawerContentState() = DrawerContentState(drawerEntries[route])

/** A bottom tab's label: the drawer's label of its screen; Menu's is "Más". */
@Composable
private fun tabLabel(screen: Screen): String = stringResource(
    when (screen) {
        Screen.Home -> R.string.drawer_home
        Screen.ObtaZa -> R.string.drawer_el_pirata
        Screen.FendenixMotel -> R.string.drawer_motel
        Screen.Podcast -> R.string.drawer_podcast
        else -> R.string.tab_menu
    }
)

/** A bottom tab's icon (the drawer's icon of its screen), in the tab colours; it says the tab's label. */
@Composable
fun ScreenIcon(screen: Screen, selected: Boolean) {
    val icon = when (screen) {
        Screen.Home -> R.drawable.ic_drawer_home
        Screen.ObtaZa -> R.drawable.ic_drawer_el_pirata
        Screen.FendenixMotel -> R.drawable.ic_drawer_motel
        Screen.Podcast -> R.drawable.ic_drawer_podcast
        else -> R.drawable.ic_menu_more
    }
    Icon(painterResource(icon), tabLabel(screen), tint = colorResource(if (selected) R.color.tab_icon_selected else R.color.tab_icon_unselected))
}

/** A bottom tab's label, in the tab colours. */
@Composable
fun ScreenLabel(screen: Screen, selected: Boolean) = ScreenContent(selected, tabLabel(screen), null)
