package app.ui.modules2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.compose.panel.ScreenTopBar
import app.data.audio.AudioModuleVo
import app.image.compose.AsyncImage
import app.programdetail.model.ProgramContentState
import app.section.SectionType
import app.theme.chipStyle
import app.theme.rowStyle
import audio.AudioType
import detail.DetailModuleBo
import java.util.Locale

/**
 * The program detail screen: a bar with the program's title and a back button, the header (image,
 * host, schedule, description), then the monologues, the complete hours and the news, each a titled
 * list shown only when it has items. A row opens its episode (id, title); a row with an audio has a
 * play button that hands the audio to onActionClick. onAudioFavorite and onUrlOpened are taken for
 * the callers; nothing on this screen calls them yet.
 */
@Composable
fun ModulesScreen(
    contentState: ProgramContentState,
    onActionClick: (AudioModuleVo) -> Unit,
    onClickModule: (Int, String) -> Unit,
    onAudioFavorite: (AudioModuleVo) -> Unit,
    onBackPressed: () -> Unit,
    onUrlOpened: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val header = contentState.headerVo
    Column(modifier = modifier.fillMaxSize()) {
        ScreenTopBar(title = header?.title ?: "", onBackPressed = onBackPressed)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
        ) {
            if (header != null) {
                item {
                    Column(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_edges)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
                    ) {
                        AsyncImage(
                            model = header.mainImage,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.module_card_height)),
                            contentScale = ContentScale.Crop,
                        )
                        if (header.presentador.isNotBlank()) Text(text = header.presentador, style = rowStyle(R.color.match_list_items_row_text))
                        if (header.horario.isNotBlank()) Text(text = header.horario, style = rowStyle(R.color.match_list_items_row_text))
                        if (header.description.isNotBlank()) Text(text = header.description, style = rowStyle(R.color.match_list_items_row_text))
                    }
                }
            }
            for ((title, modules) in listOf(
                "Monólogos" to contentState.monologueSection,
                "Horas completas" to contentState.hourList,
                "Noticias" to contentState.news,
            )) {
                if (modules.isEmpty()) continue
                item {
                    Text(
                        text = title.uppercase(Locale.ROOT),
                        style = chipStyle(R.color.chip_text),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_edges)),
                    )
                }
                items(modules) { module -> DetailModuleRow(module, onClickModule, onActionClick) }
            }
        }
    }
}

@Composable
private fun DetailModuleRow(
    module: DetailModuleBo,
    onClickModule: (Int, String) -> Unit,
    onPlay: (AudioModuleVo) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onClickModule(module.id.toInt(), module.title) }
            .padding(horizontal = dimensionResource(R.dimen.generic_edges)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_edges)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = module.title, style = rowStyle(R.color.match_list_items_row_text), maxLines = 2)
            if (module.category.title.isNotBlank()) Text(text = module.category.title, style = chipStyle(R.color.chip_text))
        }
        val audio = module.contentModels.audio.firstOrNull()
        if (audio != null) {
            IconButton(onClick = { onPlay(module.toAudio()) }) {
                Icon(
                    painter = painterResource(R.drawable.ic_play_filled),
                    contentDescription = stringResource(R.string.audio_play_content_description),
                    tint = colorResource(R.color.chip_text),
                    modifier = Modifier.size(dimensionResource(R.dimen.play_button_size)),
                )
            }
        }
    }
}

/** The module as an on-demand audio of its type, as the feed builds one from a listing item. */
private fun DetailModuleBo.toAudio() = AudioModuleVo(
    id = id,
    categoryId = category.id,
    sectionType = SectionType.entries.firstOrNull { it.value == template } ?: SectionType.Unknown,
    title = title,
    subTitle = category.title,
    imageUrl = contentModels.image.firstOrNull { it.id == mainImageId }?.url ?: "",
    audioType = AudioType.OnDemand,
    track = contentModels.audio.firstOrNull()?.track ?: "",
    slug = slug,
    duration = contentModels.audio.firstOrNull()?.duration ?: 0L,
)
