/*
 * Renders five bottom navigation bar items inside the caller's row, one for each fixed screen.
 * Each item compares its screen's drawer state with the selected tab to decide whether it is
 * highlighted. A tap on an item that is already selected goes to that tab's reselect callback, and
 * a tap on any other item goes to its click callback. Icons and text stay white in every state,
 * and the indicator is transparent.
 */
package app.radio.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.Screen
import navigation.DrawerContentState

@Composable
fun RowScope.BottomNavContent(
    selectedTab: DrawerContentState,
    onTab1Click: () -> Unit, onTab1Reselect: () -> Unit, onTab1Extra: () -> Unit,
    onTab2Click: () -> Unit, onTab2Reselect: () -> Unit, onTab2Extra: () -> Unit,
    onTab3Click: () -> Unit, onTab3Reselect: () -> Unit, onTab3Extra: () -> Unit,
    onTab4Click: () -> Unit, onTab4Reselect: () -> Unit, onTab4Extra: () -> Unit,
    onTab5Click: () -> Unit, onTab5Reselect: () -> Unit, onTab5Extra: () -> Unit,
) {
    // The order of this list sets the left-to-right order of the items, and the tab N callbacks
    // belong to the Nth screen here, so Home is tab 1 and Menu is tab 5.
    listOf(Screen.Home, Screen.ObtaZa, Screen.FendenixMotel, Screen.Podcast, Screen.Menu)
        .forEach { screen ->
            val draverState = screen.drawerContentState()
            // Selection is decided by drawer-state equality, so any two screens that return equal
            // states would both show as selected.
            val selected = selectedTab == draverState

            // Tapping the current item calls its reselect callback instead of its click callback;
            // for example, tapping Podcast while Podcast is selected calls onTab4Reselect, not
            // onTab4Click.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    if (selected) when (screen) {
                        Screen.Home -> onTab1Reselect()
                        Screen.ObtaZa -> onTab2Reselect()
                        Screen.FendenixMotel -> onTab3Reselect()
                        Screen.Podcast -> onTab4Reselect()
                        Screen.Menu -> onTab5Reselect()
                    } else
                    when (screen) {
                        Screen.Home -> onTab1Click()
                        Screen.ObtaZa -> onTab2Click()
                        Screen.FendenixMotel -> onTab3Click()
                        Screen.Podcast -> onTab4Click()
                        Screen.Menu -> onTab5Click()
                    }
                },
                icon = { ScreenIcon(screen = screen, selected = selected) },
                label = { ScreenLabel(screen = screen, selected = selected) },
                alwaysShowLabel = false,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color.White,
                    selectedTextColor = Color.White,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = Color.White,
                    unselectedTextColor = Color.White,
                    disabledIconColor = Color.White,
                    disabledTextColor = Color.White
                )
            )
        }
}
