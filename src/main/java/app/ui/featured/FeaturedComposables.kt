/*
 * Renders a banner of featured programs: FeaturedProgramsBanner builds a horizontal pager over
 * featuredState.module.programs and draws each page with LorriTiaPage. Over the pager it places a
 * clickable ProgramTitleBar and, when there is more than one program, a PagerIndicator. Each page
 * stacks a cropped image, a vertical gradient, a bottom-start column holding SectionLabel, the
 * title and the subtitle, and a bottom-end play button. Data flows down from the banner state, and
 * user actions go back up through onClickStations and onPlayProgram.
 */
package app.ui.featured

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.data.audio.AudioModuleVo
import app.ui.state.FeaturedProgramsBannerState
import app.image.compose.AsyncImage
import app.image.ImageScale
import app.image.ImageSize
import images.ImageLoader.load as buildImageUrl
import app.module.SubModuleVo
import app.ui.pager.PagerIndicator
import app.ui.components2.ToggleIconButton as PlayButton
import app.theme.labelStyle as featuredLabelStyle
import app.theme.subtitleStyle as featuredSubtitleStyle
import app.theme.upperStyle as featuredTitleStyle
import app.theme.moduleTitleStyle
import java.util.Locale

/**
 * Página del pager con un programa destacado: imagen, degradado, textos y botón de play.
 *
 * @param lorriTia            Programa que se muestra en la página
 * @param onPlayProgram              Se invoca al pulsar play con el programa de la página
 * @param modifier                   Modifier externo desde el padre
 * @param programCount               Número total de programas del pager
 */
@Composable
fun LorriTiaPage(
    lorriTia: SubModuleVo,
    onPlayProgram: (AudioModuleVo) -> Unit,
    modifier: Modifier = Modifier,
    programCount: Int
) {
    // Box children draw in declaration order, so the image is at the bottom, the gradient covers
    // it, and the text column and play button sit on top; reordering them would hide the text
    // behind the image.
    Box(modifier = modifier.fillMaxSize()) {
        // The composition's context is read here because buildImageUrl needs it to build the image
        // request.
        val context = LocalContext.current
        // The semantics block is wrapped in remember so the same lambda instance is reused across
        // recompositions; it sets the image role without merging child semantics.
        AsyncImage(
            model = buildImageUrl(context, lorriTia.imgUrl, ImageSize.ORIGINAL, ImageScale.SQUARE_IMAGE, true),
            contentDescription = if (programCount > 1) {
                // The description depends on the count: with 3 programs this string is formatted
                // with 3, while with 1 (or 0) the branch below uses a string that takes no
                // argument.
                stringResource(2131886541, programCount)
            } else {
                stringResource(2131886542)
            },
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false, properties = remember { FeaturedSemanticsBlock() }),
            contentScale = ContentScale.Crop
        )

        // Degradado sobre la imagen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(colorResource(2131099825), colorResource(2131099826))
                    )
                )
        )

        // The column's width is fixed from a dimension resource, so the title and subtitle wrap or
        // ellipsize within that width.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(dimensionResource(2131165632))
                .width(dimensionResource(2131165631))
        ) {
            SectionLabel()
            // Locale.ROOT makes the uppercasing independent of the device locale, such as Turkish
            // dotted and dotless i rules; long titles are cut after two lines with an ellipsis.
            Text(
                text = lorriTia.title.uppercase(Locale.ROOT),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = featuredTitleStyle(2131099833)
            )
            // The subtitle is limited to a single line and ends in an ellipsis when it does not
            // fit.
            Text(
                text = lorriTia.subTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = featuredSubtitleStyle(2131099830)
            )
        }

        // The click lambda captures this page's lorriTia, so pressing play passes that page's
        // audioModuleVo to onPlayProgram.
        PlayButton(
            2131165625,
            2131165623,
            { onPlayProgram(lorriTia.audioModuleVo) },
            true,
            false,
            false,
            Modifier
                .padding(dimensionResource(2131165624))
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * Pager que muestra todos los programas destacados.
 *
 * Estructura del componente:
 *   Box padre (ancho completo, alto fijo)
 *   ├─ HorizontalPager (una página por programa)
 *   ├─ Barra del título (arriba a la izquierda, pulsable)
 *   └─ Indicadores de página (solo si hay +1 programa)
 *
 * @param featuredState              Estado del banner con el módulo y su título
 * @param onClickStations            Se invoca al tocar la barra del título
 * @param onPlayProgram              Se invoca al pulsar play en un programa
 */
@Composable
fun FeaturedProgramsBanner(
    featuredState: FeaturedProgramsBannerState,
    onClickStations: () -> Unit,
    onPlayProgram: (AudioModuleVo) -> Unit
) {
    // pageCount is a lambda, so the pager reads the current list size each time it needs it; with
    // an empty list the count is 0 and no page is composed.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { featuredState.module.programs.size }
    )

    // The height comes from a dimension resource, and the pager and every page fill it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165634))
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val module = featuredState.module
            // Pages receive no modifier and fill the space through their own default fillMaxSize;
            // programCount is passed only to choose the image description.
            LorriTiaPage(
                lorriTia = module.programs[page],
                onPlayProgram = onPlayProgram,
                programCount = module.programs.size
            )
        }

        // Título
        ProgramTitleBar(
            state = featuredState,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(dimensionResource(2131165633))
                .clickable(
                    onClickLabel = stringResource(2131886845),
                    onClick = onClickStations
                )
        )

        // Indicador de página (solo si hay más de un programa)
        val podcasts = featuredState.module.programs
        // With one program or none, no indicator is shown; with 4, the indicator receives the
        // current page and a total of 4.
        if (podcasts.size > 1) {
            // Reading pagerState.currentPage here recomposes the banner when the user swipes, so
            // the indicator follows the visible page.
            PagerIndicator(
                pagerState.currentPage,
                podcasts.size,
                2131165628,
                2131165629,
                2131165626,
                2131099822,
                2131099827,
                2131099824,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        horizontal = dimensionResource(2131165627),
                        vertical = dimensionResource(2131165630)
                    )
            )
        }
    }
}


// ---- barra del titulo ----

@Composable
fun SectionLabel(modifier: Modifier = Modifier) {
    // background is applied before padding, so the colored area includes the padding around the
    // text.
    Box(
        modifier = modifier
            .background(color = colorResource(2131099828), shape = RectangleShape)
            .padding(
                horizontal = dimensionResource(2131165635),
                vertical = dimensionResource(2131165636)
            )
    ) {
        // The label text is a fixed string resource and does not depend on any program.
        Text(
            text = stringResource(2131886582),
            style = featuredLabelStyle(2131099829)
        )
    }
}

/**
 * The caller's modifier (alignment, outer padding, clickable) is applied before the border, so the
 * click area covers the border and inner padding but not the outer padding.
 */
@Composable
fun ProgramTitleBar(
    state: FeaturedProgramsBannerState,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .border(
                width = dimensionResource(2131165637),
                color = colorResource(2131099823),
                shape = RoundedCornerShape(dimensionResource(2131165641))
            )
            .padding(
                horizontal = dimensionResource(2131165638),
                vertical = dimensionResource(2131165640)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165639)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon; the title text next
        // to it carries the meaning.
        Icon(
            painter = painterResource(2131231324),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165642)),
            tint = colorResource(2131099831)
        )
        // Título del estado en mayúsculas junto al icono
        Text(
            text = state.selectedStationTitle.uppercase(Locale.ROOT),
            style = moduleTitleStyle(2131099832)
        )
    }
}
