/*
 * Shows an ExoPlayer's video in a SurfaceView hosted by AndroidView. The view is created through a
 * PlayerLambda that also stores it in state. Once it is stored, a LaunchedEffect keyed on the view
 * and player calls playerEffect with the set and clear actions, so a new view or a new player
 * restarts the effect.
 */
package app.player.surface

import android.content.Context
import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player as ListenPlayer

@Composable
fun PlayerView(player: ExoPlayer, modifier: Modifier) {
    PlayerViewContent(
        player = player,
        modifier = modifier,
        createSurface = CreateSurfaceView(),
        setSurface = SetPlayerSurface(),
        clearSurface = SurfaceAction(0)
    )
}

@Composable
fun PlayerViewContent(
    player: ListenPlayer,
    modifier: Modifier,
    createSurface: (Context) -> View,
    setSurface: (ListenPlayer, SurfaceView) -> Unit,
    clearSurface: (ListenPlayer, SurfaceView) -> Unit
) {
    // Starts as null, so no effect runs until AndroidView's factory has stored the created view.
    val surfaceView = remember { mutableStateOf<View?>(null) }
    val currentClear = remember { mutableStateOf<Any?>(null) }

    AndroidView(
        factory = PlayerLambda(0, createSurface, surfaceView) as (Context) -> View,
        modifier = modifier,
        update = NoOpViewCallback()
    )

    surfaceView.value?.let { view ->
        LaunchedEffect(view, player) {
            playerEffect(player, setSurface, view, currentClear, clearSurface)
        }
    }
}
