/*
 * Builds one row of the selection list: SubModuleItem lays out optional artwork beside
 * SubModuleDetails, and SubModuleDetails stacks an optional label, the title and a status row.
 * Both functions test the same condition, a non-empty image URL and an Episode or Podcast section,
 * one to decide whether artwork appears and the other to pick the title width, so a change to one
 * test should be mirrored in the other. The play toggle calls onPlayMedia with the item's audio
 * module, separately from any click handler passed in through modifier.
 */
package app.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.audio.ui3.AudioDuration
import app.audio.ui3.CompletedIcon
import app.audio.ui3.LabeledIcon
import app.audio.ui3.Placeholder
import app.data.audio.AudioModuleVo
import androidx.compose.ui.res.dimensionResource
import images.ImageLoader
import app.image.ImageSize
import app.image.compose.AsyncImage
import app.image.ImageScale
import app.section.SectionType
import app.module.SubModuleVo
import androidx.compose.ui.res.colorResource
import material.SubModuleTitle
import app.theme.*
import app.ui.components2.ToggleIconButton

@Composable
fun SubModuleItem(
    subModule: SubModuleVo,
    onPlayMedia: (AudioModuleVo) -> Unit,
    modifier: Modifier,
    isFirst: Boolean
) {
    val backgroundColor = colorResource(R.color.transparent)
    val audioModule = subModule.audioModuleVo
    val imageUrl: String = audioModule.imageUrl
    // Nullable; a null section fails both the Episode and Podcast checks, so no artwork is drawn.
    val sectionType: SectionType? = audioModule.sectionType

    // The play toggle is a second child of this Box, so it is drawn over the Column's content and
    // centred vertically at the end edge rather than taking a place in the Row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        Column {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.sub_module_item_spacing))
            ) {
                // --- Icon Layout ---
                if (imageUrl.isNotEmpty() && (sectionType == SectionType.Episode || sectionType == SectionType.Podcast)) {
                    // Square artwork whose side comes from the progress_bar_height dimension.
                    val imageModifier = Modifier.size(dimensionResource(R.dimen.progress_bar_height))

                    val context = LocalContext.current
                    AsyncImage(
                        model = ImageLoader.load(context, imageUrl, ImageSize.SQUARE_70_X3, ImageScale.SQUARE_IMAGE, true),
                        contentDescription = "",
                        modifier = imageModifier

                    )
                }

                // --- Vertical column ---
                SubModuleDetails(isFirst, subModule)
            }
        }

        // Play button pinned to the end of the card
        ToggleIconButton(
            R.dimen.toggle_icon_size,
            R.dimen.toggle_button_size,
            onClick = { onPlayMedia(subModule.audioModuleVo) },
            false,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun SubModuleDetails(isFirst: Boolean, subModule: SubModuleVo) {
    val audioModule = subModule.audioModuleVo

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.divider_height))
    ) {
        // --- Label shown on the first card ---
        if (isFirst) {
            // Only the row the caller marks as first, index 0 in MediaSelectionList, gets this
            // label.
            LabeledIcon()
        }

        // Title width depends on whether the artwork is shown
        val hasImageUrl = audioModule.imageUrl.isNotEmpty()
        val isPodcastSection = audioModule.sectionType == SectionType.Episode || audioModule.sectionType == SectionType.Podcast

        // An Episode with artwork uses divider_width, while the same Episode with an empty URL, or
        // any other section, uses time_ms_300.
        val modifier = Modifier.width(
            dimensionResource(if (hasImageUrl && isPodcastSection) R.dimen.divider_width else R.dimen.time_ms_300)
        )

        // --- Title ---
        SubModuleTitle(
            subModule.title,
            modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = bodyStyleSmall(R.color.black)
        )

        // --- Duration Row ---
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.bottom_bar_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // CompleteHours items show no duration but can still show the completion or progress
            // indicator.
            if (audioModule.sectionType != SectionType.CompleteHours) {
                AudioDuration(audioModule)
            }

            // isCompleted is compared to true, so null counts as not completed; completion takes
            // precedence over progress, and a progress of exactly 0f shows neither indicator.
            if (subModule.isCompleted == true) {
                CompletedIcon(dimensionResource(R.dimen.bottom_bar_height), null)
            } else if (subModule.progress != 0f) {
                Placeholder(subModule.progress, Modifier.width(dimensionResource(R.dimen.progress_bar_padding)))
            }
        }
    }
}
