/*
 * Loads the home cover sections from the author radio source and turns each successful result into
 * view model state. Each result is mapped to module items, the featured banner is cut down to its
 * sports submodules for one title, and modules with an Unknown template are dropped. A non-empty
 * list clears the error screen and then goes either to station fetching or to ad vendor
 * collection, depending on the configured item count. An empty list or a fetch error goes to
 * onTrackErrorHandled, and HomeCoverFetch exposes the whole load as a suspend block over a
 * CoroutineScope.
 */
package app.radio

import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioUseCase
import app.alarm.FeedMapper
import app.audio.mapper.toItem
import errors.toErrorType
import fetch.FetchResult
import timber.log.Timber
import app.ui.state.ErrorScreenType
import app.section.SectionType2 as SectionType
import app.ui.state.ErrorScreenState
import app.module.ModuleVo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun RadioViewModel.getHomeCover() {
    // The media source's repository must be an AuthorRadioDataSource, since any other type makes
    // this cast throw ClassCastException.
    val repository = (mediaSource.repository as AuthorRadioDataSource)
    val getHomeCoverUseCase = AuthorRadioUseCase(repository.api, repository, 0)
    // collectLatest cancels the handling of a result when a newer one arrives, and this function
    // suspends until the flow completes.
    getHomeCoverUseCase.source.load().collectLatest { result ->
        when (result) {
            is FetchResult.FetchError -> {
                onTrackErrorHandled(result.error.toErrorType())
                Timber.tag("HomeViewModel").e("GetHomeCoverUseCase failed")
            }

            is FetchResult.FetchSuccess -> {
                Timber.tag("HomeViewModel").e("GetHomeCoverUseCase Success")
                val sections = result.data.map { it.toItem() }.map {
                    FeedMapper.mapSection(it)
                }.map { sectionVo ->
                    // In "Tiempo de Juego" the featured banner keeps only the sports submodules
                    if (title == "Tiempo de Juego"
                        && sectionVo.template == SectionType.FeaturedProgramsBanner) {
                        // If no submodule has head "deportes", the module becomes an Unknown one
                        // so that the filter below removes it.
                        val vo = sectionVo.subModules?.filter { item -> item.head == "deportes" }
                        if(!vo.isNullOrEmpty()) {
                            ModuleVo(
                                subModules = vo,
                                template = sectionVo.template
                            )
                        }  else {
                            ModuleVo(
                                template = SectionType.Unknown,
                            )
                        }
                    } else {
                        sectionVo
                    }
                }

                val list = sections.filter { it.template != SectionType.Unknown }

                if (!list.isNullOrEmpty()) {
                    _uiState.update {
                        it.copy(
                            errorState = ErrorScreenState(
                                isErrorActive = false
                            )
                        )
                    }
                    val numberOfStations = appConfigManager.itemCount
                    // With itemCount 5, fetchStations gets the list and 4. With 0 or a negative
                    // count, takeIf yields null and the vendor branch runs instead.
                    numberOfStations.takeIf { it > 0 }?.minus(1)?.let {
                        fetchStations(list, it)
                    } ?: run {
                        updateStations(adsManager.collectVendors(list))
                    }
                } else {
                    onTrackErrorHandled(ErrorScreenType.NO_DATA)
                }
            }
        }

    }
}

/** The block [app.config.SwitchTask] launches on the view model's scope: it fetches the home cover. */
class HomeCoverFetch(
    private val viewModel: RadioViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.getHomeCover()
    }
}
