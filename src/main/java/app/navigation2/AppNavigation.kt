/*
 * Composes the app's navigation shell: it reads the current route from the back stack, decides
 * from it whether the player bar, back button or drawer is shown, and sets the system bar icon
 * colours. The full-player bottom sheet wraps the routed screen. Its sheet value is copied into
 * local state, and the system bar logic reads that state. A destination listener logs one
 * page-view analytics event per navigation. Effects route deep links and player UI-state changes,
 * and helpers below build argument bundles for the carousel, episode, program and section screens.
 */
package app.navigation2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.appconfig.AppConfigManager
import app.auto.AnalyticsManager
import app.navigation.Screen
import app.section.SectionType
import app.navigation.extensions.navigateWithArgs
import app.player.miniplayer.PlayerViewModel
import es.raltalix.project.android.navigation.argument.EpisodeArguments
import es.raltalix.project.android.navigation.argument.PeldeRioArguments
import es.raltalix.project.android.navigation.argument.VideoData
import app.module.ModuleVo
import app.fullplayer.ui.FullPlayerScaffoldBottomSheet
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.squareup.moshi.Moshi
import java.util.ArrayList

/**
 * Root composable: recomposes whenever the back stack, the player's song or UI state, the deep
 * link data or the local sheet and loading state change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppNavigation(
    playerViewModel: PlayerViewModel,
    analyticsManager: AnalyticsManager,
    appConfigManager: AppConfigManager,
    deepLinkData: DeepLinkData,
    clearDeepLinkData: () -> Unit,
    navController: NavHostController = rememberNavController()
) {
    // The plain cast requires this composable to run with a ComponentActivity as its LocalContext;
    // any other context throws ClassCastException here.
    val activity = (LocalContext.current as ComponentActivity)
    val window = activity.window

    // System UI controller used by the status and navigation bar block further down.
    val controller = rememberSystemUiController(window)

    // Null until the back stack emits its first entry, because currentRoute starts collecting from
    // null.
    val currentRoute = navController.currentRoute()

    // Membership in this list decides the chrome: listed routes get the drawer instead of a back
    // button, show the player bar, and may get dark navigation bar icons.
    val routesOutOfHome = listOf(
        Screen.Home.route,
        Screen.RaC.route,
        Screen.Podcast.route,
        Screen.Stations.route,
        Screen.Menu.route,
        Screen.Programming.route,
        Screen.QuariFen.route,
        Screen.RadioStations.route,
        Screen.DownloadedMedia.route,
        Screen.KeepListening.route,
        Screen.Settings.route,
        Screen.WebView.route,
        Screen.ProgramDetail.route,
        Screen.LorriTiaDetail.route,
        Screen.SectionDetail.route,
        Screen.EpisodeDetail.route,
        Screen.Tdj.route,
        Screen.Brarilio.route,
        Screen.Results.route,
        Screen.TelriTra.route,
        Screen.MatchDetail.route,
        Screen.ObtaZa.route,
        Screen.FendenixMotel.route,
        Screen.BeldaNor.route,
        Screen.Interviews.route,
        Screen.DJs.route,
        Screen.DrateVex.route,
        Screen.DorreNo.route,
    )

    // A null route is never in the list, so it counts as not listed and gets a back button.
    val isRouteInOutOfHome = currentRoute in routesOutOfHome
    // Example: OnBoarding is not listed, so it shows the player bar but still gets a back button
    // and no drawer.
    val showPlayerBar = currentRoute == Screen.OnBoarding.route || isRouteInOutOfHome

    // Title handed to ScreenWithArgs. It is remembered so it survives recomposition and starts as
    // an empty string.
    val currentSectionTitle = remember { mutableStateOf("") }

    // Local mirror of the full player's sheet value, written by both sheet callbacks. Expanded
    // turns off dark status and navigation bar icons.
    var sheetState by remember { mutableStateOf(SheetValue.Hidden) }

    val songModel by playerViewModel.songState.collectAsState()
    // Shared with ScreenWithArgs and the deep link handler. Because it is a key of the effect
    // below, flipping it reruns the deep link handling.
    val loading = remember { mutableStateOf(false) }

    // Restarts whenever deepLinkData changes or loading flips, and the previous run is cancelled.
    // clearDeepLinkData is passed down so the handler can consume the link.
    LaunchedEffect(deepLinkData, loading.value) {
        openNotificationDeeplinkIfNeeded(
            deepLinkData = deepLinkData,
            navController = navController,
            playerViewModel = playerViewModel,
            loading = loading,
            clearDeepLinkData = clearDeepLinkData
        )
    }

    // Collect and handle UI state changes
    val uiState by playerViewModel.uiState.collectAsState()
    // Keyed only on hasMediaControllerBeenCreated and needToHandleRootDeeplink, the two flags the
    // handler reads; it sees the uiState of the composition that launched it.
    LaunchedEffect(uiState.hasMediaControllerBeenCreated, uiState.needToHandleRootDeeplink) {
        handleUiStateChanges(uiState, playerViewModel)
    }
    // An item with video, played undelayed, switches to the full-screen video player.
    LaunchedEffect(uiState.isDelayed, uiState.isVideoAvailable) {
        if (uiState.isVideoAvailable && !uiState.isDelayed) app.player.fullscreen.switchToVideo(playerViewModel, navController)
    }

    // On these detail routes the title is not overwritten, so it keeps the value written on the
    // previous route.
    val excludedRoutes = listOf(
        Screen.EpisodeDetail.route,
        Screen.SectionDetail.route,
        Screen.ProgramDetail.route,
        Screen.LorriTiaDetail.route
        )

    if (!excludedRoutes.contains(currentRoute))
        // Takes the raw route string as the title. Before the first back stack entry the route is
        // null, and toString() turns it into the text "null".
        currentSectionTitle.value = navController.currentRoute().toString()

    // Keyed on navController, so one listener is added per controller and removed when it changes
    // or leaves composition, rather than added again on every recomposition.
    DisposableEffect(navController) {
        // The lambda's controller parameter is the NavController. It shadows the system UI
        // controller declared above.
        val listener = NavController.OnDestinationChangedListener { controller, destination, _ ->
            val route = controller.currentDestination?.route
            // Maps each known route to a PAGE_VIEW event with a fixed page name and type. Any
            // other route, including null, falls to the else branch, which sends the route string,
            // or an empty string, with type UNKNOWN.
            val event = when {
                route == Screen.Home.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Home"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.Stations.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Emisoras"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.RaC.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Audios"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.Programming.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Parrilla"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.KeepListening.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Seguir escuchando"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.QuariFen.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Portadas"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.Settings.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = "Settings"
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SETTINGS.lowercase()
                    )
                )
                // The name comes from the destination's declared default value for the argument,
                // not from the arguments passed at navigation. If the argument is missing, the
                // safe call yields null and toString() sends "null".
                route == Screen.ProgramDetail.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = destination.arguments["program_title"]?.defaultValue.toString()
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.PROGRAMA.lowercase()
                    )
                )
                route == Screen.SectionDetail.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = destination.arguments["section_title"]?.defaultValue.toString()
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.SECTION.lowercase()
                    )
                )
                route == Screen.EpisodeDetail.route -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = destination.arguments["episode_title"]?.defaultValue.toString()
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.EPISODIO.lowercase()
                    )
                )
                else -> AnalyticsManager.Event(
                    AnalyticsArgs.PAGE_VIEW,
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_NAME,
                        value = route ?: ""
                    ),
                    AnalyticsManager.Argument(
                        key = AnalyticsArgs.PAGE_TYPE,
                        value = ContentType.UNKNOWN.lowercase()
                    )
                )
            }
            // addOnDestinationChangedListener also calls the listener at once with the current
            // destination, so the screen already showing is logged when the listener is added.
            analyticsManager.logEvent(event = event)
        }
        navController.addOnDestinationChangedListener(listener)
        // Removing the same listener instance prevents duplicate page views after navController
        // changes.
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Update system bars based on the current route
    currentRoute?.let { route ->
        val isFullScreenRoute = sheetState == SheetValue.Expanded

        // Dark status bar icons are only used by the brands in this list
        val useDarkStatusIcons =
            !isFullScreenRoute && (route != Screen.Video.route) &&
                    listOf("Station Alpha", "Station Beta").contains("Station Beta")
        // The status bar is always transparent. Icons are dark except while the sheet is expanded
        // or on the Video route.
        controller.setStatusBarColor(color = Color.Transparent, darkIcons = useDarkStatusIcons)

        // Example: ProgramDetail with the sheet hidden gives true, so navigation icons are dark.
        // The same route with the sheet expanded gives false, and Video is always false.
        val navigation = (sheetState != SheetValue.Expanded) &&
                (route != Screen.Video.route) &&
                ((route == Screen.OnBoarding.route) || isRouteInOutOfHome)

        controller.setNavigationBarColor(color = Color.Transparent, darkIcons = navigation)
    }

    // The bottom sheet hosts the full player, and the routed screen is rendered as its inner
    // content.
    FullPlayerScaffoldBottomSheet(
        viewModel = playerViewModel,
        onFullScreenBtnClick = {
            onIntentAction(playerViewModel, navController)
        },
        onNavigateToProgram = { id: Long, sectionType: SectionType ->
            playerViewModel.stopSafely {
                // Navigation is handed to stopSafely as a block rather than called directly, so it
                // runs within whatever stopping sequence the view model applies.
                navigateToContent(appConfigManager, id, sectionType, navController)
            }
        },
        onUpdateSheetStateValue = { sheetState = it },
        modifier = Modifier,
        innerContent = {
            ScreenWithArgs(
                route = navController.currentRoute(),
                showBackButtonTopBar = !isRouteInOutOfHome,
                openDrawer = isRouteInOutOfHome,
                playerViewModel = playerViewModel,
                analyticsManager = analyticsManager,
                navController = navController,
                currentSectionTitle = currentSectionTitle,
                hasToShowPlayer = showPlayerBar,
                songModel = songModel,
                appConfigManager = appConfigManager,
                loading = loading,
                rememberStandardBottomSheetState = {
                    sheetState = it.currentValue
                }
            )
        }
    )
}


/**
 * Intercepts system back to close the full player.
 *
 * While [canPeek] is true, a back press closes the full player. A predictive back
 * gesture closes it as soon as the gesture starts; the gesture's progress events
 * are then consumed.
 *
 * @param canPeek Whether back presses should be intercepted.
 * @param closeFullPlayer Callback invoked to close the full player.
 */
@Composable
fun CloseFullPlayerOnBackPress(
    canPeek: Boolean,
    closeFullPlayer: () -> Unit
) {
    /**
     * Handles back presses without gesture progress.
     */
    BackHandler(enabled = canPeek, onBack = closeFullPlayer)

    // Predictive back: close right away and drain the remaining progress events
    PredictiveBackHandler(enabled = canPeek) { progress ->
        closeFullPlayer()
        progress.collect { }
    }
}

/**
 * Opens the PeldeRio screen with a carousel built from the module's submodules, passing the start
 * position as a JSON string in the argument bundle.
 */
fun NavHostController.navigateToPeldeRio(startIndex: Int, module: ModuleVo) {
    val args = Bundle().apply {
        // One VideoData per submodule, in the same order, so startIndex points into this list.
        // Empty subModules give an empty list.
        val videoDataList = module.subModules.map { submodule ->
            submodule.audioModuleVo.run { VideoData(title, track, slug) }
        }
        // The list is copied into an ArrayList because that is the list type PeldeRioArguments
        // receives.
        val peldeRioArgs = PeldeRioArguments(startIndex, videoDataList.toCollection(ArrayList<VideoData>()))
        // The receiving screen must read the same key and decode it with a compatible
        // PeldeRioArguments adapter, or the arguments are lost.
        putString(
            "video_carousel_args",
            Moshi.Builder().build().adapter(PeldeRioArguments::class.java).toJson(peldeRioArgs)
        )
    }
    // navigateWithArgs receives the bundle holding the serialized carousel arguments.
    this.navigateWithArgs(Screen.PeldeRio.route, args)
}

/**
 * Each call starts its own state collection of the back stack flow, so callers recompose when the
 * top entry changes. AppNavigation calls it twice, and ScreenWithArgs' route argument calls it
 * again.
 */
@Composable
fun NavHostController.currentRoute(): String? {
    val backStackEntry by currentBackStackEntryFlow.collectAsState(initial = null)
    // The route is null both before the first emission and when the destination has no route.
    return backStackEntry?.destination?.route
}

/**
 * Opens the detail screen for content id based on the section type. Types whose ordinal has no
 * branch below do nothing.
 */
fun navigateToContent(
    appConfigManager: AppConfigManager,
    id: Long,
    sectionType: SectionType,
    navController: NavHostController
) {
    // Destination is chosen by the declaration position of the section type
    when (sectionType.ordinal) {
        // Ordinals 3 and 6 open EpisodeDetail, with the id serialized as EpisodeArguments JSON
        // under "episode_args".
        3, 6 -> {
            navController.navigateWithArgs(
                Screen.EpisodeDetail.route,
                Bundle().apply {
                    putString(
                        "episode_args",
                        EpisodeArguments(
                            id = id
                        )
                            .toJson()
                    )
                }
            )
        }

        0, 4, 5 -> {
            // Uses the first featured entry whose programId equals id and navigates with its
            // lorriTiaId; with no app config or no match it falls back to ProgramDetail
            // with the raw id.
            appConfigManager.getConfig()?.featured?.firstOrNull { it.programId == id }?.let { featured ->
                navController.navigateWithArgs(
                    Screen.LorriTiaDetail.route,
                    Bundle().apply {
                        // The featured entry's lorriTiaId replaces the incoming id, so
                        // LorriTiaDetail receives a different id than the one passed in.
                        putLong("id", featured.lorriTiaId)
                    }
                )
            } ?: navController.navigateWithArgs(
                Screen.ProgramDetail.route,
                Bundle().apply {
                    // Fallback path: the incoming id is passed unchanged under the same "id" key.
                    putLong("id", id)
                }
            )
        }

        // Ordinal 1 opens SectionDetail with the raw id. Example: ordinal 2, or any ordinal above
        // 6, matches no branch and stays on the current screen.
        1 -> navController.navigateWithArgs(
            Screen.SectionDetail.route,
            Bundle().apply {
                putLong(
                    "id", id
                )
            }
        )

        else -> {}
    }
}
