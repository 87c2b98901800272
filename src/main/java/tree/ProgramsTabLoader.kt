/*
 * Builds the programming node of the radio media tree and answers one pending library request.
 * load() collects the flow from manager.remoteApi.a(). On success it takes the first mapped cover
 * and turns each of its slider items into a program MediaItem with an image URL. Each item is
 * marked against manager.currentMediaItem, passed to registerNodes, stored as children of the
 * programming node, and delivered through the SettableFuture. A FetchError delivers an
 * unknown-error result instead.
 */
package tree

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.audio.mapper.toItem
import app.types.MediaType
import app.module.CoverVo
import app.module.SliderItemVo
import app.module.ImageVo
import app.radio.media2.programItem
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.SettableFuture
import fetch.FetchResult
import kotlinx.coroutines.flow.collectLatest
import media.extension.updatePlaybackStatus
import timber.log.Timber

class ProgramsTabLoader(
    private val manager: RadioMediaTree,
    private val channel: SettableFuture<LibraryResult<ImmutableList<MediaItem>>>,
    private val request: MediaLibraryService.LibraryParams?,
) {
    public suspend fun load() {
        manager.remoteApi.a().collectLatest { programs ->
            when (programs) {
                is FetchResult.FetchSuccess -> {
                    // The unchecked cast assumes the payload is a list of CoverBo. Only the first
                    // cover is used, and an empty list gives null, so an empty item list is
                    // delivered.
                    val programsContentList = (programs.data as List<app.category.CoverBo>)
                        .map { it.toItem() }
                        .firstOrNull()
                    val mediaQueueItems = mutableListOf<MediaItem>()
                    // Image URL lookup: take the first Image-type content model of the slider
                    // item's featured media, then find the cover image with the same id and put
                    // the domain prefix before its url. For example, id 7 matching a cover image
                    // with url "/img/a.jpg" gives the prefix followed by "/img/a.jpg". If either
                    // match is missing, the URL is an empty string.
                    programsContentList?.let { coverVo: CoverVo ->
                        coverVo.modules.sliderItems.forEach { iModuleVo: SliderItemVo ->
                            mediaQueueItems.add(
                                programItem(
                                    program = iModuleVo,
                                    urlDomain = coverVo.contentModels.image.firstOrNull { imageVo: ImageVo ->
                                                iModuleVo.featuredMedia.contentModels
                                                    .firstOrNull { it.type == MediaType.Image }?.let { imageInfo ->
                                                        imageVo.id == imageInfo.id
                                                    } ?: false
                                            }?.url?.let { "https://www.station.example" + it }.orEmpty(),
                                ),
                            )
                        }
                    }
                    val updatedItems = mediaQueueItems.map { mediaItem ->
                        mediaItem.updatePlaybackStatus(next = manager.currentMediaItem)
                    }
                    // Unlike the motel loader, these items also go to registerNodes before being
                    // added as children.
                    manager.registerNodes(updatedItems)
                    manager.addChildren(
                        "radio_service_programming_id",
                        updatedItems,
                    )
                    val result = LibraryResult.ofItemList(
                        updatedItems,
                        request,
                    )
                    // Once the future is complete, later emissions cannot change this result, but
                    // they still update the tree.
                    channel.set(result)
                }
                is FetchResult.FetchError -> {
                    // On error the future gets an error result, so the caller stops waiting.
                    Timber.tag("TreeManager").e("fetchPrograms Failed")
                    channel.set(LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN))
                }
            }
        }
    }
}
