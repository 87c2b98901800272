package app.home3

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.R
import app.audio.ui3.AudioPlaybackRow
import app.data.audio.AudioModuleVo
import app.image.compose.AsyncImage
import app.module.ModuleVo
import app.module.SubModuleVo
import app.section.SectionType
import app.webview2.showModules
import androidx.compose.ui.platform.LocalUriHandler
import app.theme.chipStyle
import app.theme.rowStyle
import audio.AudioType
import java.util.Locale

/**
 * A home module as a row: its title, then its sub-modules side by side, each an image over its
 * title. A tap on an item opens the row at that index when onOpenAt is given, else plays the item's
 * audio (an episode's track) when it has one and there is an item callback, else opens it through
 * the module callback (id and content type); with no callback the items only show. A news item opens
 * through the module callback, its audio plays from its play control.
 */
@Composable
fun ModuleRow(
    title: String,
    items: List<SubModuleVo>,
    onItemClick: ((AudioModuleVo) -> Unit)? = null,
    onModuleClick: ((Long, SectionType) -> Unit)? = null,
    onOpenAt: ((Int) -> Unit)? = null,
    modifier: Modifier = Modifier,
    large: Boolean = false,
) {
    val cardWidth = dimensionResource(if (large) R.dimen.module_card_column_width else R.dimen.module_card_box_width)
    Column(
        modifier = modifier.fillMaxWidth().background(colorResource(R.color.generic_background)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
    ) {
        if (title.isNotBlank()) {
            Text(
                text = title.uppercase(Locale.ROOT),
                style = chipStyle(R.color.chip_text),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_edges)),
            )
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.generic_edges)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
        ) {
            itemsIndexed(items) { index, item ->
                val open: ((Int) -> Unit)? = onOpenAt
                ModuleRowItem(item, cardWidth, onItemClick, onModuleClick, if (open != null) { { open(index) } } else null)
            }
        }
    }
}

@Composable
private fun ModuleRowItem(
    item: SubModuleVo,
    cardWidth: androidx.compose.ui.unit.Dp,
    onItemClick: ((AudioModuleVo) -> Unit)?,
    onModuleClick: ((Long, SectionType) -> Unit)?,
    onOpen: (() -> Unit)?,
) {
    // An episode's card (FeedMapper.toEpisodeItem) carries its track and no audio: it plays as that
    // episode, of its type and program, unless navigateToContent opens its page (an episode or a monologue).
    val opensPage = item.contentTemplate == SectionType.Episode || item.contentTemplate == SectionType.Monologue
    val audio = if (item.audioModuleVo.id == 0L && item.track.isNotBlank() && !opensPage) AudioModuleVo(id = item.id, categoryId = item.categoryId,
        sectionType = item.contentTemplate, title = item.title, track = item.track, imageUrl = item.imgUrl, audioType = AudioType.OnDemand) else item.audioModuleVo
    // A cover's station streamings carry no id (the backend sends slug, title, image and stream):
    // a station card plays its stream.
    val hasAudio = audio.id != 0L || audio.audioType == AudioType.StationStreaming
    val onClick: (() -> Unit)? = when {
        onOpen != null -> onOpen
        hasAudio && onItemClick != null && item.contentTemplate != SectionType.NEWS -> { { onItemClick(audio) } }
        // Slider and category cards have no id of their own: they open the program they carry.
        onModuleClick != null -> { { if (item.id != 0L) onModuleClick(item.id, item.contentTemplate) else onModuleClick(item.categoryId, SectionType.Program) } }
        else -> null
    }
    Column(
        modifier = Modifier.width(cardWidth).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
    ) {
        AsyncImage(
            model = item.imgUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(cardWidth),
            contentScale = ContentScale.Crop,
        )
        Text(text = item.title, style = rowStyle(R.color.match_list_items_row_text), maxLines = 2)
        if (hasAudio && onItemClick != null && item.contentTemplate == SectionType.NEWS) AudioPlaybackRow(audio, onItemClick)
    }
}

/**
 * The image banners of a module: each sub-module's image; a tap reports the module's link to
 * onBannerClick and opens it through openUrl (a blank link does neither).
 */
@Composable
fun ImageBannerRow(
    module: ModuleVo,
    onBannerClick: (String?) -> Unit,
    openUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val url = module.contentUrl
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.generic_edges)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
    ) {
        items(module.subModules) { item ->
            AsyncImage(
                model = item.imgUrl,
                contentDescription = item.title,
                modifier = Modifier.width(dimensionResource(R.dimen.module_card_column_width))
                    .height(dimensionResource(R.dimen.module_card_height))
                    .clickable(enabled = url.isNotBlank()) {
                        onBannerClick(url)
                        openUrl(url)
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The on-air mark: a pulsing dot; a tap calls onClick. */
@Composable
fun OnAirDot(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val pulse by rememberInfiniteTransition(label = "onAir").animateFloat(
        initialValue = 1f,
        targetValue = 0.3f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "onAirAlpha",
    )
    Box(modifier = modifier.padding(dimensionResource(R.dimen.generic_edges)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Box(
            Modifier.size(dimensionResource(R.dimen.generic_edges)).alpha(pulse)
                .background(colorResource(R.color.live_comment_marker), CircleShape)
        )
    }
}

/**
 * A web module: its first item's markup in a web view whose links to a promoted module go to the
 * list's promoted-module click, other links to the browser (app/webview2 showModules).
 */
@Composable
fun WebModule(module: ModuleVo, modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    showModules(module, modifier, LocalPromotedModuleClick.current) { url -> uriHandler.openUri(url) }
}
