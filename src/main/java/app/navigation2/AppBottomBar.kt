package app.navigation2

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.auto.AnalyticsManager
import app.navigation.Screen
import app.radio.drawer.BottomNavContent
import app.radio.drawer.drawerContentState

/** The bottom navigation's tabs, left to right as BottomNavContent draws them. */
private val bottomTabs = listOf(Screen.Home, Screen.ObtaZa, Screen.FendenixMotel, Screen.Podcast, Screen.Menu)

/**
 * The bottom navigation at the foot of the tab screens: each tab on its navigation action (which
 * logs the primary menu click and opens its route); the Menu tab is the way to the menu.
 */
@Composable
fun AppBottomBar(route: String?, analyticsManager: AnalyticsManager, navController: NavHostController) {
    val tab = bottomTabs.firstOrNull { it.route == route } ?: return
    NavigationBar {
        BottomNavContent(
            tab.drawerContentState(),
            HomeNavigationAction(analyticsManager, navController)::invoke, {}, {},
            ObtaZaNavigationAction(0, analyticsManager, navController)::invoke, {}, {},
            FendenixNavigationAction(0, analyticsManager, navController)::invoke, {}, {},
            LambdaTask(0, analyticsManager, navController)::invoke, {}, {},
            MenuLambda(0, analyticsManager, navController)::invoke, {}, {},
        )
    }
}
