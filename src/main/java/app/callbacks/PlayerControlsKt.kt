package app.callbacks

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.image.ImageLoader
import app.image.ImageScale
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.theme.captionStyle
import app.theme.upperStyle
import app.ui.components2.ToggleIconButton
import app.ui.indicator.ColorIndicator
import app.ui.state.IsPlayingModuleState
import app.programming.EmisionBo
import es.raltalix.project.android.R
import java.util.Locale

/**
 * Controles de reproducción principales del componente flotante.
 *
 * Composición:
 * - Fondo de color con la portada ocupando todo el espacio a baja opacidad.
 * - Portada cuadrada con sombra y esquinas redondeadas; sobre su parte
 *   inferior, la información del track o programa y el botón de play/pause.
 * - Debajo de la portada, el icono de nota musical.
 */
@Composable
internal fun PlayPauseControls(
    onPlayPauseProgram: (EmisionBo?) -> Unit,
    uiState: IsPlayingModuleState,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.background(colorResource(R.color.background)),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // This is the full-size backdrop, cropped to fill the box at 10% opacity. The cover is
        // resolved again separately for the foreground image below.
        AsyncImage(
            model = loadCover(LocalContext.current, uiState),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.1f),
            contentScale = ContentScale.Crop,
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding comes first, so the square is measured on the padded width, and
            // aspectRatio(1f) sets the height equal to that width. The shadow is applied before
            // clip so the clip does not cut it away.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.corner_cover_horizontal_padding))
                        .shadow(
                            elevation = dimensionResource(R.dimen.corner_cover_elevation),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.corner_cover_radius)),
                            ambientColor = colorResource(R.color.corner_shadow),
                            spotColor = colorResource(R.color.corner_shadow),
                        )
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_cover_radius)))
                        .aspectRatio(1f),
            ) {
                AsyncImage(
                    model = loadCover(LocalContext.current, uiState),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )

                // The parent box stacks its children, so this row is drawn over the bottom edge of
                // the cover.
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(dimensionResource(R.dimen.corner_btn_margin)),
                ) {
                    // The weight gives the text all the width the button leaves, which keeps the
                    // button at the end of the row.
                    TrackInfo(uiState = uiState, modifier = Modifier.weight(1f))
                    // The playing and loading flags are false whenever the current media item id
                    // differs from the program name, even if audio is playing or loading.
                    ToggleIconButton(
                        R.dimen.corner_play_btn_size,
                        R.dimen.corner_play_icon_size,
                        onClick = { onPlayPauseProgram(uiState.program) },
                        false,
                        isPlayingMedia = uiState.isPlayingAudio && uiState.program?.name == uiState.currentMediaItemId,
                        isLoadingMedia = uiState.isLoadingAudio && uiState.program?.name == uiState.currentMediaItemId,
                        modifier = Modifier.align(Alignment.Bottom),
                    )
                }
            }
            Box(
                modifier =
                    Modifier
                        .padding(vertical = dimensionResource(R.dimen.corner_icon_vertical_padding))
                        .size(dimensionResource(R.dimen.corner_icon_size)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_music_note_24dp),
                    contentDescription = null,
                    tint = colorResource(R.color.color_accent),
                )
            }
        }
    }
}

/**
 * Línea de información textual del componente.
 *
 * Presenta un indicador de color y, a su derecha, dos líneas:
 * - Primera línea (en `upperStyle`): nombre del track si hay uno en
 *   reproducción (vacío si está en blanco) o, si no, el nombre del programa.
 * - Segunda línea (en `captionStyle`): nombre del artista si hay track en
 *   reproducción (vacío si está en blanco) o, si no, el subtítulo del programa.
 *
 * La primera línea se pasa a mayúsculas con `Locale.ROOT`.
 */
@Composable
internal fun TrackInfo(uiState: IsPlayingModuleState, modifier: Modifier) {
    val firstRowTheme: TextStyle = upperStyle(textColor = R.color.accent)
    val secondRowTheme: TextStyle = captionStyle(textColor = R.color.accent)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.corner_txt_margin)),
    ) {
        ColorIndicator(
            colorResource(R.color.corner_indicator),
            R.dimen.corner_indicator_width,
            R.dimen.corner_indicator_height,
            R.color.corner_indicator_track,
            Modifier.padding(top = dimensionResource(R.dimen.corner_indicator_top_padding)),
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.corner_txt_line_padding)),
        ) {
            // While a song plays, a null or blank song name gives an empty line and never falls
            // back to the program name. Locale.ROOT keeps the upper-casing independent of the
            // device language.
            Text(
                (
                    (if (uiState.isSongPlaying) uiState.songName?.takeIf { it.isNotBlank() } else uiState.program?.name)
                        .orEmpty()
                ).uppercase(Locale.ROOT),
                style = firstRowTheme,
            )

            // This follows the same rule as the first line, using the artist instead, and is not
            // upper-cased.
            Text(
                (
                    (if (uiState.isSongPlaying) uiState.artistName?.takeIf { it.isNotBlank() } else uiState.program?.subtitle)
                        .orEmpty()
                ),
                style = secondRowTheme,
            )
        }
    }
}

/**
 * Resuelve la portada a mostrar en el córner.
 *
 * Prioridad:
 * 1. `uiState.albumCoverUrl` si hay track en reproducción.
 * 2. En caso contrario, la imagen del programa activo (`uiState.program?.imageUrl`).
 */
internal fun loadCover(
    context: Context,
    uiState: IsPlayingModuleState,
): Any? {
    // While a song plays, the album cover URL is used even when it is null. The program image is
    // not used as a fallback.
    val url: String =
        when {
            uiState.isSongPlaying -> uiState.albumCoverUrl
            else -> uiState.program?.imageUrl
        }.orEmpty()

    // Both the backdrop and the cover request this same rounded square image at SQUARE_312_X3
    // size.
    return ImageLoader.loadImage(context, url, ImageSize.SQUARE_312_X3, ImageScale.SQUARE_IMAGE, rounded = true)
}
