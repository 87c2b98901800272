package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.appconfig.AppConfigManager
import app.auto.AnalyticsManager
import app.cookies.CookiesScreen
import episodedetail.ui.EpisodeDetailScreen
import app.profile.ProfileScreen
import app.navigation.Screen
import app.player.miniplayer.PlayerViewModel
import app.menu2.openMenuItem

/**
 * The route graph of the app's NavHost: each route draws the screen its route content (the
 * compiled-form lambdas in this package) composes. [songState] is the playing-module state the
 * home screen shows; [loading] is the flag the home screen sets once it shows (a pending deep link
 * waits for it).
 */
class NavGraphBuilder(
    private val navController: NavController,
    private val appConfigManager: AppConfigManager,
    private val playerViewModel: PlayerViewModel,
    private val songState: State<*>,
    private val loading: State<Boolean>,
    private val analyticsManager: AnalyticsManager
) : (androidx.navigation.NavGraphBuilder) -> Unit {

    override fun invoke(graph: androidx.navigation.NavGraphBuilder) {
        val nav = navController as NavHostController
        graph.route(Screen.Launcher, NavEntryComposable(nav))
        graph.route(Screen.OnBoarding, BackStackEntryContent(navController))
        // After the consent notice the app goes on to home, and back doesn't return to the notice.
        graph.composable(Screen.Cookies.route) {
            CookiesScreen(onDismiss = { nav.navigate(Screen.Home.route) { popUpTo(Screen.Cookies.route) { inclusive = true } } })
        }
        graph.route(Screen.SuggestUpdate, ChartsComposable(navController))
        graph.route(Screen.Maintenance, SettingsRouteContent(navController, 0))
        graph.composable(Screen.ForceUpdate.route) { ProfileScreen.Content() }
        graph.route(
            Screen.Home,
            ScreenComposable2(appConfigManager, nav, playerViewModel, songState as MutableState<*>, loading as MutableState<*>)
        )
        graph.route(Screen.Podcast, MultiRouteLambda(appConfigManager, nav, 0))
        // The stations page of modules and its station list (StationsViewModel).
        graph.route(Screen.Stations, RouteComposable(appConfigManager, nav, 0))
        graph.route(Screen.QuariFen, ScreenComposable(navController, appConfigManager))
        graph.route(Screen.DorreNo, ScreenComposable(appConfigManager, navController))
        graph.route(Screen.DownloadedMedia, ComposableRoute(nav))
        graph.route(Screen.KeepListening, ComposableRouteContent(nav, appConfigManager))
        graph.route(Screen.Settings, ListComposable(navController))
        graph.route(Screen.SectionDetail, SearchRouteContent(appConfigManager, navController))
        graph.route(Screen.Brarilio, CalendarRouteContent(appConfigManager, navController))
        graph.route(Screen.Results, CookieScreenRoute(nav))
        graph.route(Screen.TelriTra, DetailRoute(nav))
        graph.route(Screen.MatchDetail, PopRoute(nav))
        graph.route(Screen.ObtaZa, ComposableRouteWithViewModel(appConfigManager, nav))
        graph.route(Screen.DJs, ComposableScreen(appConfigManager, navController))
        graph.composable(Screen.RadioStations.route) { app.stations.StationScreen(selectedSlug = "", onStationItemClick = {}) }
        graph.composable(Screen.Programming.route) { ui.screen.content.ProgrammingScreen({ nav.popBackStack() }, androidx.hilt.navigation.compose.hiltViewModel()) }
        graph.composable(Screen.WebView.route) { app.compose.stub.drawPanel(onTitleClick = { nav.popBackStack() }) }
        // The section routes: a module opens its content, a
        // vertical video the carousel, as on the neighbouring lists.
        val openContent = { id: Long, type: app.section.SectionType -> navigateToContent(appConfigManager, id, type, nav) }
        val openVideos = { index: Int, module: app.module.ModuleVo -> nav.navigateToPeldeRio(index, module) }
        graph.composable(Screen.EpisodeDetail.route) { EpisodeDetailScreen(openContent) }
        graph.composable(Screen.RaC.route) { app.feed.ui.RacScreen(openContent, openVideos) }
        graph.composable(Screen.Tdj.route) { tdj.TdjScreen(openContent, openVideos) }
        graph.composable(Screen.FendenixMotel.route) { app.fendenix.ui.FendenixMotelScreen(openContent, openVideos) }
        graph.route(Screen.BeldaNor, MultiRouteLambda(appConfigManager, nav, 1))
        graph.composable(Screen.DrateVex.route) { app.screen4.HomeScreen(onClickDrateVexModule = openContent, onClickVerticalVideo = openVideos) }
        graph.composable(Screen.Interviews.route) { app.home5.HomeScreen(openContent, openVideos) }
        graph.route(Screen.ProgramDetail, SettingsRouteContent(navController, 1))
        // The "Más" menu: a tap opens what the item names.
        graph.composable(Screen.Menu.route) { app.menu2.MenuScreen(onItemClick = { nav.openMenuItem(it) }) }
        graph.composable(Screen.LorriTiaDetail.route) { app.lorritia.LorriTiaDetailScreen(openContent, openVideos, { nav.popBackStack() }) }
        // A vertical video opens the carousel at its video; dismissing it goes back.
        graph.composable(Screen.PeldeRio.route) { pelderio.ui.PeldeRioContent({ nav.popBackStack() }, androidx.hilt.navigation.compose.hiltViewModel(), androidx.compose.ui.Modifier) }
        // The item on air in full-screen video; its button leaves for audio.
        graph.composable(Screen.Video.route) { app.player.fullscreen.FullscreenButton(androidx.hilt.navigation.compose.hiltViewModel(), { app.player.fullscreen.switchToAudio(playerViewModel, nav) }, player.PlayerConfig(), androidx.compose.ui.Modifier) }
    }
}

/**
 * Registers [screen]'s route; its content is a compiled-form composable taking the animated
 * scope, the back stack entry, the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
private fun androidx.navigation.NavGraphBuilder.route(screen: Screen, content: Any) {
    val body = content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>
    composable(screen.route) { entry -> body(this, entry, currentComposer, 0) }
}
