/*
 * Turns a fetched episode header result into the episode screen's UI state. On success it resolves
 * the section type, picks the image and track titles from the microsite data, and builds an
 * EpisodeDomainModel plus the AudioModuleVo that feeds playback. It writes them to uiState, adds a
 * downloadable media item when an image id exists, and starts the list fetch that matches the
 * section type. It ends by resetting the error state. On failure it stores an active
 * ErrorScreenState built from the mapped error and logs it. The class implements the suspend
 * function type, so an instance can be passed wherever a suspend callback for this fetch result is
 * expected.
 */
package episodedetail

import app.audio.mapper.toCategory
import app.audio.mapper.toCollection
import app.audio.mapper.toMediaItem
import app.types.MediaType
import app.section.SectionType
import app.data.audio.AudioModuleVo
import model.EpisodeDomainModel
import fetch.FetchResult.FetchError
import fetch.FetchResult
import fetch.FetchResult.FetchSuccess
import logging.Logger2
import app.ui.state.ErrorScreenState
import contextmenu.ListingHelpers
import kotlinx.coroutines.flow.update
import media.extension.prependBaseUrl
import media.extension.prependImageUrl
import audio.AudioType as AvPlaybackType
import errors.toErrorType

internal class EpisodeDetailHeaderFetch(private val viewModel: EpisodeDetailViewModel) : suspend (FetchResult<app.episode.remote.EpisodeHeader>) -> Unit {

	override suspend operator fun invoke(result: FetchResult<app.episode.remote.EpisodeHeader>) {
		when (result) {
			is FetchSuccess -> {
				val vo = result.data
				Logger2.tag("EpisodeDetailsViewModel").e("fetch EpisodeDetailHeader")
				// A type key that matches no SectionType becomes Unknown, which plays as Undefined
				// and loads the hour list below.
				val type =
					SectionType.all().firstOrNull { it.key == vo.type }
						?: SectionType.Unknown
				val dateType = SectionType.CompleteHours
				// The match is exact and case-sensitive against the raw type string.
				val isMonologue = vo.type == "monologue"
				// vo.photo is an id looked up among the microsite photos; a missing match gives an
				// empty string.
				val photoId = vo.microsite.photos
					.firstOrNull { it.id == vo.photo }
					?.photo
					?: ""

				// Monologues use the first background image id instead. With no background images
				// the id is empty, and that later skips the download preparation.
				val bgPhotoId = if (isMonologue) {
					vo.bgImages.firstOrNull()?.id ?: ""
				} else {
					photoId
				}

				// The title comes from the microsite audio whose id equals the audioId of the
				// first post category of type Audio. It is an empty string when there is no such
				// category or track.
				val bgAudioTrack = vo.microsite.audios.firstOrNull { track ->
					val current = vo.post.audioType.map { it.toCategory() }.find { it.type == MediaType.Audio }
					current?.let { track.id == it.audioId } ?: false
				}
					?.title ?: ""

				// Unlike the audio title this stays null when unmatched, so audioTitle below
				// prefers the video title and falls back to the audio title, which may be empty.
				val bgVideoTrack = vo.microsite.videos.firstOrNull { track ->
					val current = vo.post.audioType.map { it.toCategory() }.find { it.type == MediaType.Video }
					current?.let { track.id == it.audioId } ?: false
				}
					?.title

				val collection = vo.microsite.toCollection()

				val episode = EpisodeDomainModel(
					id = vo.id,
					type = type,
					slug = vo.slug,
					categoryId = vo.categoryId,
					imageUrl = bgPhotoId,
					categoryTitle = vo.category,
					title = vo.title,
					postTitle = vo.post.title,
					audioTitle = bgVideoTrack ?: bgAudioTrack,
					playAsVideo = vo.videoLeadIn,
					postDate = vo.postDate,
					collection = collection,
					hoursTally = vo.hoursTally,
					isQuickie = vo.isQuickie
				)

				// Falls back to the first video's track, then the first audio's track
				val fullImage = episode.audioTitle.takeIf { it.isNotEmpty() } ?: (
					collection.video.getOrNull(0)
						?.track ?: collection.audio.getOrNull(0)
						?.track ?: ""
					)

				// A link title in the collection forces Video playback whatever the type.
				// Otherwise podcast types map to Podcast, and hour, series, medium, GTS and
				// show-special types map to OnDemand. Everything else, including CompleteHours and
				// Unknown, maps to Undefined.
				val playType = when {
                        ListingHelpers.hasLinkTitle(collection) -> AvPlaybackType.Video
                        else -> when (type) {
                        SectionType.HoursURL -> AvPlaybackType.OnDemand
                        SectionType.PodcastSpecials -> AvPlaybackType.Podcast
                        SectionType.PodcastFeatureds -> AvPlaybackType.Podcast
                        SectionType.HoursSeries -> AvPlaybackType.OnDemand
                        SectionType.Mediums -> AvPlaybackType.OnDemand
                        SectionType.Undefined -> AvPlaybackType.Undefined
                        SectionType.GTS -> AvPlaybackType.OnDemand
                        SectionType.Minis -> AvPlaybackType.Undefined
                        SectionType.ShowSpecials -> AvPlaybackType.OnDemand
						SectionType.CompleteHours -> AvPlaybackType.Undefined
						SectionType.Unknown -> AvPlaybackType.Undefined
						SectionType.PodcastMinis -> AvPlaybackType.Podcast
						else -> AvPlaybackType.Undefined
					}
				}

				// Duration comes from the first audio in the collection; with no audio it is 0.
				val duration = collection.audio.getOrNull(0)?.duration ?: 0L
                val mainAudio = AudioModuleVo(
                    id = episode.id,
                    categoryId = episode.categoryId,
                    slug = episode.slug,
                    title = episode.title,
                    imageUrl = episode.imageUrl,
                    subTitle = episode.categoryTitle,
                    audioType = playType,
                    track = fullImage,
                    playAsVideo = episode.playAsVideo,
                    duration = duration
                )
				// The share slug is websiteUrl and slug joined by "/", for example a slug of
				// "ep-12" gives "<websiteUrl>/ep-12".
				viewModel.uiState.update {
					it.copy(
						detail = episode,
						episodeSlug = "${viewModel.websiteUrl}/${episode.slug}",
						mainAudio = mainAudio
					)
				}

				//Prepare for Episode Download
				if (mainAudio.imageUrl.isNotEmpty()) {
					// This update only runs for a non-empty image id, so this method never clears
					// a downloadableAudio set by an earlier result.
					viewModel.uiState.update {
						it.copy(
							downloadableAudio = mainAudio
								.toMediaItem()
								.prependBaseUrl(viewModel.websiteUrl)
								.prependImageUrl(viewModel.shareUrl)
						)
					}
				}

				// The related list matches the section type. Podcast types load the podcast list,
				// Mediums the monologue list and GTS the news list. All other types, including
				// unmatched ones, load the hour list for the same category.
				when (type) {
					SectionType.HoursURL -> viewModel.fetchHourList(episode.categoryId)
					SectionType.PodcastSpecials -> viewModel.fetchPodcastList(episode.categoryId)
					SectionType.PodcastFeatureds -> viewModel.fetchPodcastList(episode.categoryId)
					SectionType.HoursSeries -> viewModel.fetchHourList(episode.categoryId)
					SectionType.Mediums -> viewModel.fetchMonologueList(episode.categoryId)
					SectionType.Undefined -> viewModel.fetchHourList(episode.categoryId)
					SectionType.GTS -> viewModel.fetchNewsList(episode.categoryId)
					SectionType.Minis -> viewModel.fetchHourList(episode.categoryId)
                    SectionType.ShowSpecials -> viewModel.fetchHourList(episode.categoryId)
					SectionType.CompleteHours -> viewModel.fetchHourList(episode.categoryId)
                    SectionType.Unknown -> viewModel.fetchHourList(episode.categoryId)
                    SectionType.PodcastMinis -> viewModel.fetchPodcastList(episode.categoryId)
                    else -> viewModel.fetchHourList(episode.categoryId)
                }
				// A default ErrorScreenState dismisses any error screen left by a previous failed
				// fetch.
				viewModel.uiState.update {
					it.copy(errorState = ErrorScreenState())
				}
			}

			is FetchError -> {
				// The raw error is mapped to the type the error screen shows, then marked active.
				val errorType = result.error.toErrorType()
				viewModel.uiState.update {
					it.copy(errorState = ErrorScreenState(errorType, isErrorActive = true))
				}
				Logger2.tag("EpisodeDetailsViewModel").e("fetchEpisodeDetailHeader Error: ${result.error}")
			}
		}
	}

}
