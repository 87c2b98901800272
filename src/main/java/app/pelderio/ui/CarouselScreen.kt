/*
 * Draws a full-screen video carousel page in Jetpack Compose on top of a shared ExoPlayer.
 * PagerContent runs the view model's player setup and video-ready effects, then hands a non-null
 * player to CarouselPage. CarouselPage shows the video surface only on the pager's current page,
 * with the top panel, fading playback controls and a loading spinner layered over it. The controls
 * auto-hide after three seconds and are toggled by tapping. Playback position comes from the view
 * model's playbackPosition state, while duration, readiness and playing flags come from
 * PeldeRioUiState.
 */
package app.pelderio.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import app.R
import app.theme.sp as fixedSp
import app.theme.colorTextStyle
import app.theme.customTextStyle
import app.collections.ConversionUtils.formatTime
import app.video.carousel.PeldeRioViewModel
import app.pelderio.PeldeRioUiState
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun CarouselPanel(
    uiState: PeldeRioUiState,
    viewModel: PeldeRioViewModel,
    onMoreInfoClicked: () -> Unit,
    onCarouselDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A blank moreInfoLink means only the dismiss button is shown, so End keeps it at the right
    // edge; with both buttons, SpaceBetween pushes them to opposite edges.
    val horizontalArrangement = if (uiState.moreInfoLink.isBlank()) {
        Arrangement.End
    } else {
        Arrangement.SpaceBetween
    }
    
    // System-bar insets are applied before the tiny padding, so the buttons clear the status and
    // navigation bars.
    Row(
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(dimensionResource(R.dimen.padding_tiny))
    ) {
        if (!uiState.moreInfoLink.isBlank()) {
            MoreInfoButton(onMoreInfoClicked = onMoreInfoClicked)
        }
        DismissButton(viewModel, onCarouselDismissed)
    }
}

@Composable
fun DismissButton(viewModel: PeldeRioViewModel, onCarouselDismissed: () -> Unit, modifier: Modifier = Modifier) {
    // The callback is remembered and rebuilt only when viewModel or onCarouselDismissed changes,
    // so the IconButton gets a stable lambda between recompositions.
    val onDismiss = remember(viewModel, onCarouselDismissed) { { onCarouselDismissed() } }
    
    IconButton(
        onClick = onDismiss,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.dismiss),
            style = colorTextStyle(R.color.white)
        )
    }
}

@Composable
fun ProgressLabel(progress: Float, uiState: PeldeRioUiState, modifier: Modifier = Modifier) {
    // progress and uiState.duration are passed to formatTime in the same units, so the label reads
    // as position/duration, for example "0:30/1:00".
    val position = formatTime(progress.toLong())
    val duration = formatTime(uiState.duration)
    // The label stays empty until the video is ready, so a placeholder duration never shows.
    val labelText = if (uiState.isVideoReady) "$position/$duration" else ""

    Text(
        text = labelText,
        modifier = modifier,
        style = customTextStyle(
            fixedSp(11),
            androidx.compose.ui.text.font.FontWeight.Medium,
            fixedSp(13),
            colorResource(R.color.progress_label),
            TextAlign.Center
        )
    )
}

@Composable
fun MoreInfoButton(onMoreInfoClicked: () -> Unit, modifier: Modifier = Modifier) {
    // A transparent container leaves only the white border and text visible, whether the button is
    // enabled or disabled.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.transparent),
        disabledContainerColor = colorResource(R.color.transparent)
    )
    val border = BorderStroke(
        dimensionResource(R.dimen.border_width),
        colorResource(R.color.white)
    )
    // Keyed on the callback, so a new onMoreInfoClicked from the caller replaces the remembered
    // lambda.
    val onClick = remember(onMoreInfoClicked) { { onMoreInfoClicked() } }
    
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        border = border
    ) {
        Text(
            text = stringResource(id = R.string.more_info),
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_very_tiny)
            ),
            style = colorTextStyle(R.color.white)
        )
    }
}

@Composable
fun PlayerOverlay(player: ExoPlayer, modifier: Modifier = Modifier) {
    // The media3 play/pause state follows the player itself; showPlay picks the icon and onClick
    // toggles playback.
    val playerListener = rememberPlayPauseButtonState(player)
    
    val overlayColor = colorResource(R.color.translucent_black)
    val colors = IconButtonDefaults.iconButtonColors(containerColor = overlayColor)
    val buttonModifier = modifier.size(dimensionResource(R.dimen.padding_central_button))
    // The state object is a key, so a recreated state gets a matching click lambda.
    val onClick = remember(playerListener, player) { { playerListener.onClick() } }
    
    IconButton(
        onClick = onClick,
        modifier = buttonModifier,
        colors = colors
    ) {
        Icon(
            painter = painterResource(
                if (playerListener.showPlay) R.drawable.ic_play else R.drawable.ic_pause
            ),
            contentDescription = null
        )
    }
}

@Composable
fun PlayerRow(player: ExoPlayer, uiState: PeldeRioUiState, viewModel: PeldeRioViewModel, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.controls_spacing)),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.controls_top_padding))
    ) {
        // The playbackPosition object is captured once. Reading floatValue below on each
        // recomposition gives the slider and the label the same position.
        val videoTime = remember { viewModel.playbackPosition }

        PlayerOverlay(player = player)
        
        // weight(1f) lets the slider take all the width left after the overlay button, label and
        // action button are measured.
        ProgressSlider(
            progress = videoTime.floatValue,
            player = player,
            uiState = uiState,
            modifier = Modifier.weight(1f)
        )
        
        ProgressLabel(
            progress = videoTime.floatValue,
            uiState = uiState
        )
        
        ActionButton(player = player, uiState = uiState)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressSlider(progress: Float, player: ExoPlayer, uiState: PeldeRioUiState, modifier: Modifier = Modifier) {
    // The slider spans zero to the full duration. For example, a duration of 60000 gives
    // 0f..60000f, so the thumb value is a raw playback position.
    val valueRange = 0f..uiState.duration.toFloat()
    // Each drag step seeks straight to the thumb value, truncated to Long; for example, 30000.7f
    // seeks to 30000.
    val onValueChange = remember(player) { { progress: Float -> player.seekTo(progress.toLong()) } }
    // When the user releases the thumb, playback resumes, even if it was paused before dragging.
    val onValueChangeFinished = remember(player) { { player.play() } }
    
    Slider(
        value = progress,
        onValueChange = onValueChange,
        modifier = modifier,
        onValueChangeFinished = onValueChangeFinished,
        thumb = { SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() }) },
        track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) },
        valueRange = valueRange
    )
}

@Composable
fun TitleText(uiState: PeldeRioUiState, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.BottomStart,
        modifier = modifier
    ) {
        // Titles are upper-cased with Locale.ROOT unless isMusicApp is set, so the result does not
        // depend on the device language.
        val title = if (uiState.isMusicApp) {
            uiState.currentTitle
        } else {
            uiState.currentTitle.uppercase(Locale.ROOT)
        }

        // Long titles are cut to three lines with an ellipsis. The Box's BottomStart alignment
        // keeps the text at the bottom of the space that CarouselLayout's weight gives it.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            style = colorTextStyle(R.color.text_color_12dp)
        )
    }
}

@Composable
fun ActionButton(player: ExoPlayer, uiState: PeldeRioUiState, modifier: Modifier = Modifier) {
    // uiState is a key, so the lambda is rebuilt whenever the state changes and reads the current
    // isVideoPlaying. Without that key it would keep toggling from a stale flag.
    val onClick = remember(uiState, player) {
        {
            if (uiState.isVideoPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
    }
    
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // The icon shows the action a tap performs: pause while playing, play otherwise.
        val iconRes = if (uiState.isVideoPlaying) R.drawable.ic_pause else R.drawable.ic_play
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(id = R.string.content_desc_play)
        )
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The spinner fills its parent and is centred over whatever was drawn beneath it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxSize()
            .background(androidx.compose.ui.graphics.Color.Transparent)
    ) {
        CircularProgressIndicator(
            color = androidx.compose.ui.graphics.Color.White
        )
    }
}

@Composable
fun PagerContent(
    player: ExoPlayer?,
    pagerState: PagerState,
    page: Int,
    onMoreInfoClicked: () -> Unit,
    onCarouselDismissed: () -> Unit,
    uiState: PeldeRioUiState,
    viewModel: PeldeRioViewModel,
    modifier: Modifier = Modifier
) {
    // The Unit key runs initPlayer once each time this branch enters composition. It does not
    // rerun while shouldInitPlayer stays true, but it runs again if the flag turns false and then
    // true.
    if (uiState.shouldInitPlayer) {
        LaunchedEffect(Unit) {
            viewModel.initPlayer(player, uiState)
        }
    }

    // This runs on first composition and again on every change of isVideoReady. The player passed
    // here may still be null.
    LaunchedEffect(uiState.isVideoReady) {
        viewModel.onVideoReadyChanged(player, uiState)
    }
    
    // Nothing is drawn for a page until a player exists.
    if (player != null) {
        CarouselPage(
            player = player,
            pagerState = pagerState,
            page = page,
            uiState = uiState,
            viewModel = viewModel,
            onMoreInfoClicked = onMoreInfoClicked,
            onCarouselDismissed = onCarouselDismissed,
            modifier = modifier
        )
    }
}

@Composable
fun CarouselPage(
    player: ExoPlayer,
    pagerState: PagerState,
    page: Int,
    uiState: PeldeRioUiState,
    viewModel: PeldeRioViewModel,
    onMoreInfoClicked: () -> Unit,
    onCarouselDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts true, so controls are visible when the page first appears and the hide timer begins
    // right away.
    val isPlayerVisible = remember { mutableStateOf(true) }

    // Hide the controls again after they have been shown for a while
    LaunchedEffect(isPlayerVisible.value) {
        if (isPlayerVisible.value) {
            // When the flag goes false earlier, for example by a tap, the key changes and this
            // effect is cancelled before it can write. Setting true while already true does not
            // change the key, so a running timer is not restarted.
            delay(3_000)
            isPlayerVisible.value = false
        }
    }

    // Show the controls when this page becomes the current one
    LaunchedEffect(pagerState.currentPage, page) {
        // A page that is not current keeps its flag as it is; the next effect run for the current
        // page turns it back on.
        if (pagerState.currentPage == page) {
            isPlayerVisible.value = true
        }
    }
    
    // Tapping anywhere on the page flips the flag, which shows or hides the controls and restarts
    // or cancels the hide timer.
    Box(
        contentAlignment = Alignment.TopEnd,
        modifier = modifier
            .fillMaxSize()
            .clickable { isPlayerVisible.value = !isPlayerVisible.value }
    ) {
        // Only the current page attaches the shared player to a surface, and never after the video
        // is disposed; other pages show a black fill.
        if (pagerState.currentPage == page && !uiState.isVideoDisposed) {
            // With matchHeightConstraintsFirst, width follows height in a 9:16 ratio; for example,
            // a height of 1600 gives a width of 900.
            PlayerSurface(
                player = player,
                modifier = Modifier
                    .aspectRatio(9.0f / 16.0f, matchHeightConstraintsFirst = true)
                    .align(Alignment.Center)
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(androidx.compose.ui.graphics.Color.Black)
            )
        }
        
        // Later children draw above earlier ones, so the panel, the faded controls and the loading
        // spinner stack over the video in that order.
        CarouselPanel(
            uiState = uiState,
            viewModel = viewModel,
            onMoreInfoClicked = onMoreInfoClicked,
            onCarouselDismissed = onCarouselDismissed
        )
        
        AnimatedVisibility(
            visible = isPlayerVisible.value,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                AnimatedPlayerVisibility(player = player, pageState = uiState, progressState = viewModel)
            }
        )
        
        if (uiState.isVideoLoading) {
            LoadingIndicator()
        }
    }
}

@Composable
fun CarouselLayout(
    player: ExoPlayer,
    uiState: PeldeRioUiState,
    viewModel: PeldeRioViewModel,
    modifier: Modifier = Modifier
) {
    // Insets and padding match CarouselPanel, so this layout lines up with the top buttons.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(dimensionResource(R.dimen.padding_tiny))
    ) {
        // weight(1f) gives the title all the height left above the player row, pushing the
        // controls to the bottom.
        TitleText(
            uiState = uiState,
            modifier = Modifier.weight(1f)
        )
        
        PlayerRow(
            player = player,
            uiState = uiState,
            viewModel = viewModel
        )
    }
}

/** [PagerContent] under the argument names the carousel's pager hands it. */
@Composable
fun PagerContent(
    player: ExoPlayer?,
    pagerState: PagerState,
    pageIndex: Int,
    updateInitialPage: () -> Unit,
    onCarouselDismissed: () -> Unit,
    peldeRioUiState: PeldeRioUiState,
    peldeRioViewModel: PeldeRioViewModel
) = PagerContent(player, pagerState, pageIndex, updateInitialPage, onCarouselDismissed, peldeRioUiState, peldeRioViewModel, Modifier)
