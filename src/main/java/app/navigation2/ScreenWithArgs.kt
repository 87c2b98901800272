package app.navigation2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.res.stringResource
import app.navigation.Screen
import app.radio.drawer.HeaderBar
import es.raltalix.project.android.R
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavHostController
import app.appconfig.AppConfigManager
import app.auto.AnalyticsManager
import app.player.miniplayer.PlayerViewModel
import app.ui.state.IsPlayingModuleState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.miniplayer.CastSessionJoin
import player.miniplayer.MiniPlayerBar

/**
 * The screen under the full player sheet: the app's NavHost with its route graph, the back handler
 * that closes the full player, and the downloaded and removed dialogs ([LauncherRouteContent]).
 * Home sets [loading] once it shows, which lets a pending deep link open; [songModel] is the
 * playing-module state Home draws. The full player counts as open while the player is in full
 * screen, the state the sheet follows. On the drawer's sections the navigation drawer opens over
 * the screen from the top bar's menu button, and closes on an entry or on back; the screens that
 * draw their own top bar get none here. The back-button and section-title arguments
 * are the caller's.
 * Where [hasToShowPlayer] holds, the mini player bar shows at the bottom; a cast session that
 * starts takes the audio playing here ([CastSessionJoin]). The tab screens have the bottom
 * navigation ([AppBottomBar]) at their foot, under the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenWithArgs(
    route: String?,
    showBackButtonTopBar: Boolean,
    openDrawer: Boolean,
    playerViewModel: PlayerViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    currentSectionTitle: MutableState<String>,
    hasToShowPlayer: Boolean,
    songModel: IsPlayingModuleState,
    appConfigManager: AppConfigManager,
    loading: MutableState<Boolean>,
    rememberStandardBottomSheetState: (SheetState) -> Unit
) {
    val playerState = playerViewModel.uiState.collectAsState()
    val songState = rememberUpdatedState(songModel)
    val sheetValue = rememberUpdatedState(
        if (playerState.value.isInFullScreen) SheetValue.Expanded else SheetValue.PartiallyExpanded
    )
    val content = remember(navController, appConfigManager, playerViewModel, analyticsManager, loading) {
        LauncherRouteContent(navController, songState, appConfigManager, playerViewModel, analyticsManager, loading, sheetValue)
    }
    var drawerOpen by remember { mutableStateOf(false) }
    DisposableEffect(playerViewModel) {
        val castJoin = CastSessionJoin(playerViewModel)
        playerViewModel.castManager.addStateListener(castJoin)
        onDispose { playerViewModel.castManager.removeStateListener(castJoin) }
    }
    Box {
        Column {
            if (openDrawer && route in drawerSections) {
                HeaderBar(title = stringResource(R.string.app_name), onClick = { drawerOpen = true })
            }
            content.invoke(currentComposer, 0)
        }
        Column(Modifier.align(Alignment.BottomCenter)) {
            if (hasToShowPlayer) {
                MiniPlayerBar(playerViewModel)
            }
            AppBottomBar(route, analyticsManager, navController)
        }
        if (drawerOpen) {
            BackHandler { drawerOpen = false }
            AppDrawer(route, analyticsManager, navController) { drawerOpen = false }
        }
    }
}

/** The drawer's sections that draw no top bar of their own (Settings and the detail pages have theirs). */
private val drawerSections = drawerEntries.keys - Screen.Settings.route
