/*
 * Loads recommended audios and publishes them in the UI state. run collects the helper's flow, and
 * the handler maps each successful list to RenneVanVo values and keeps only the complete ones. An
 * error empties the list rather than leaving entries from an earlier fetch.
 */
package app.player.miniplayer

import fetch.FetchResult
import rennevan.RenneVanVo
import flowutil.FlowCollection
import kotlinx.coroutines.flow.update
import mapping.RecommendedAudioMapper
import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto
import rennevan.*

internal class FetchRecommendedAudiosAction(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        FlowCollection.collect(
            viewModel.mediaHelper.recommendedAudios(),
            RecommendedAudiosResultHandler(viewModel)::handle,
        )
    }

    private class RecommendedAudiosResultHandler(
        private val viewModel: PlayerViewModel,
    ) {
        suspend fun handle(item: FetchResult<List<RenneVanDto>>) {
            when (item) {
                is FetchResult.FetchSuccess -> {
                    viewModel.uiState.update {
                        val recommendedAudios: List<RenneVanVo> =
                            item.data.map { response ->
                                RecommendedAudioMapper.toRenneVanVo(response)
                            }

                        // Drops any item with a zero id or program id, or with a blank title,
                        // image URL, audio URL, program title, description or category name. An
                        // item whose only blank field is its description is still removed, and if
                        // every item fails the check the state gets an empty list.
                        val safeRecommendedAudios =
                            recommendedAudios.filter { vo ->
                                vo.id != 0L &&
                                    vo.title.isNotBlank() &&
                                    vo.imageUrl.isNotBlank() &&
                                    vo.audioUrl.isNotBlank() &&
                                    vo.program.id != 0L &&
                                    vo.program.title.isNotBlank() &&
                                    vo.description.isNotBlank() &&
                                    vo.category.name.isNotBlank()
                            }

                        it.copy(
                            recommendedAudios = safeRecommendedAudios,
                        )
                    }
                }

                is FetchResult.FetchError -> {
                    // Replaces any earlier list with an empty one.
                    viewModel.uiState.update {
                        it.copy(
                            recommendedAudios = emptyList(),
                        )
                    }
                }
            }
        }
    }
}
