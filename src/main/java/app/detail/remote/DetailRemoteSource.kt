/*
 * Holds one untyped source and casts it per call. The suspend fetches treat it as a DetailApi and
 * map the returned DTOs with ContentMapper or DtoMappers. The two flow methods instead treat the
 * same source as a FetchContext or a ProviderHolder and return the flowHolder of a newly built
 * loader. So a single source object must satisfy whichever of these types the called method
 * expects.
 */
package app.detail.remote

import app.content.ContentMapper
import app.data.detail.DetailApi
import error.CoverException
import state.FetchOutcome as ErrorMapper
import app.mapping.DtoMappers
import app.fenraro.DispatchingFilter
import app.fenraro.ProviderHolder
import app.station.StationBo
import app.radio.data.FetchContext
import app.radio.data.ShowItemsLoader
import java.util.concurrent.CancellationException

// Remote calls rethrow cancellation as is; any other failure is mapped and rethrown as CoverException.
class DetailRemoteSource(val source: Any?) {
    internal suspend fun fetchDetail(programId: Long) = try {
        // with(ContentMapper) brings mapDetail into scope as an extension on the API result, so
        // the caller gets the mapped detail rather than the raw DTO.
        with(ContentMapper) { (source as DetailApi).let { detailApi -> detailApi.getProgramDetail(programId) }.mapDetail() }
    } catch (error: CancellationException) {
        // This branch must stay above the Throwable branch: CancellationException is itself a
        // Throwable and would otherwise be wrapped too.
        throw error
    } catch (error: Throwable) {
        // A ClassCastException from the cast on source is raised inside the try, so it also ends
        // up here wrapped as CoverException.
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchEpisodeDetail(episodeId: Long) = try {
        with(ContentMapper) { (source as DetailApi).let { detailApi -> detailApi.getEpisodeDetail(episodeId) }.mapEpisodeDetail() }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    /**
     * Each returned DTO is mapped one by one with mapDetailModule, so an empty response gives an
     * empty list.
     */
    suspend fun fetchModules(programId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3127(programId) }.map { with(ContentMapper) { it.mapDetailModule() } }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchDetailModules(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat2929120(moduleId) }.map { with(ContentMapper) { it.mapDetailModule() } }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchModuleList(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3130(moduleId) }.map { with(ContentMapper) { it.mapDetailModule() } }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchModuleItems(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3129(moduleId) }.map { with(ContentMapper) { it.mapDetailModule() } }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    /**
     * The same getCoverGroup call as getLorriTiaDetailCover, with each element converted through
     * the DtoMappers::toCover reference.
     */
    suspend fun fetchCovers(programId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getCoverGroup(programId) }.map(DtoMappers::toCover)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    /** The featured program's own cover group (the config's lorriTiaId), mapped as [fetchCovers] maps it. */
    suspend fun getLorriTiaDetailCover(id: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getCoverGroup(id) }.map(DtoMappers::toCover)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    /**
     * The cast here sits outside any try, so a source that is not a FetchContext throws
     * ClassCastException directly rather than CoverException.
     */
    suspend fun fetchDetailFlow(id: Long) = ShowItemsLoader(id, (source as FetchContext).dependencies, source).flowHolder

    /**
     * Unlike the other methods this is not suspend; it builds the filter from the holder's
     * provider and returns its flowHolder.
     */
    fun fetchCoverFlow() = DispatchingFilter<List<StationBo>>((source as ProviderHolder).provider, source, 0).flowHolder
}
