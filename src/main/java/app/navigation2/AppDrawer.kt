package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.auto.AnalyticsManager
import app.navigation.Screen
import app.navigation.extensions.navigateToScreen
import app.radio.drawer.DrawerContent
import navigation.DrawerContentState
import navigation.Screen as DrawerEntry

/** The drawer entry each route highlights. */
internal val drawerEntries = mapOf(
    Screen.Home.route to DrawerEntry.HOME, Screen.RaC.route to DrawerEntry.RACE, Screen.Podcast.route to DrawerEntry.PODCAST,
    Screen.Tdj.route to DrawerEntry.TDJ, Screen.Brarilio.route to DrawerEntry.BRARILIO, Screen.Results.route to DrawerEntry.RESULTS,
    Screen.ObtaZa.route to DrawerEntry.OBTA_ZA, Screen.FendenixMotel.route to DrawerEntry.FENDENIX_MOTEL,
    Screen.BeldaNor.route to DrawerEntry.BELDA_NOR, Screen.DJs.route to DrawerEntry.DJS, Screen.DrateVex.route to DrawerEntry.DRATE_VEX,
    Screen.DorreNo.route to DrawerEntry.MATEO_Y_ANDRES, Screen.Interviews.route to DrawerEntry.INTERVIEWS,
    Screen.Stations.route to DrawerEntry.STATIONS, Screen.Settings.route to DrawerEntry.SETTINGS,
)

/**
 * The navigation drawer's entries, each on its navigation action (which logs the primary menu click
 * and opens its route); [onClose] closes the drawer after any of them. The entries whose action
 * stays out of the build (Tdj, DrateVex, DorreNo: KeyedAction, RouteLambda, RouteSelectLambda) and
 * those without one (BeldaNor, Settings) do the same inline.
 */
@Composable
fun AppDrawer(route: String?, analyticsManager: AnalyticsManager, navController: NavHostController, onClose: () -> Unit) {
    fun entry(action: () -> Any?): () -> Unit = { action(); onClose() }
    fun open(screen: Screen): () -> Unit = entry { analyticsManager.trackPrimaryMenuClick(screen.route); navController.navigateToScreen(screen) }
    DrawerContent(
        state = DrawerContentState(drawerEntries[route]),
        onClickHome = entry(HomeNavigationAction(analyticsManager, navController)::invoke),
        onClickRaC = entry(NavigationLambda2(0, analyticsManager, navController)::invoke),
        onClickPodcast = entry(LambdaTask(0, analyticsManager, navController)::invoke),
        onClickStations = entry(ItemLambda(0, analyticsManager, navController)::invoke),
        onClickSettings = open(Screen.Settings),
        onClickTdj = open(Screen.Tdj),
        onClickBrarilio = entry(BrarilioNavigationAction(analyticsManager, navController)::invoke),
        onClickResults = entry(ResultsNavigationAction(0, analyticsManager, navController)::invoke),
        onClickObtaZa = entry(ObtaZaNavigationAction(0, analyticsManager, navController)::invoke),
        onClickFendenixMotel = entry(FendenixNavigationAction(0, analyticsManager, navController)::invoke),
        onClickBeldaNor = open(Screen.BeldaNor),
        onClickDJs = entry(RadioPlaybackAction(0, analyticsManager, navController)::invoke),
        onClickDrateVex = open(Screen.DrateVex),
        onClickMateoYAndres = open(Screen.DorreNo),
        onClickInterviews = entry(DataLoadLambda(0, analyticsManager, navController)::invoke),
    )
}
