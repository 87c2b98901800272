package app.detail.remote

import app.content.ContentMapper
import app.data.detail.DetailApi
import error.CoverException
import state.FetchOutcome as ErrorMapper
import app.mapping.DtoMappers
import app.fenraro.DispatchingFilter
import app.fenraro.ProviderHolder
import app.radio.data.FetchContext
import app.radio.data.ShowItemsLoader
import com.google.android.gms.internal.ads.JG
import com.google.android.gms.internal.ads.K50
import com.google.android.gms.internal.ads.L50
import com.google.android.gms.internal.ads.TQ
import com.google.android.gms.internal.ads.c5_2
import com.google.android.gms.internal.ads.eR
import com.google.android.gms.internal.ads.gS
import com.google.android.gms.internal.ads.iB
import com.google.android.gms.internal.ads.iR
import com.google.android.gms.internal.ads.jR
import com.google.android.gms.internal.ads.sz
import com.google.android.gms.internal.ads.z9_2
import java.util.concurrent.CancellationException

// Remote calls rethrow cancellation as is; any other failure is mapped and rethrown as CoverException.
class DetailRemoteSource(val source: Any?) : gS, iR, iB {
    // Only the second argument is kept.
    constructor(context: K50, appDependencies: z9_2) : this(appDependencies)

    suspend fun fetchDetail(programId: Long) = try {
        ContentMapper.mapDetail((source as DetailApi).let { detailApi -> detailApi.getProgramDetail(programId) })
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchEpisodeDetail(episodeId: Long) = try {
        ContentMapper.mapEpisodeDetail((source as DetailApi).let { detailApi -> detailApi.getEpisodeDetail(episodeId) })
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchModules(programId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3127(programId) }.map(ContentMapper::mapDetailModule)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchDetailModules(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat2929120(moduleId) }.map(ContentMapper::mapDetailModule)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchModuleList(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3130(moduleId) }.map(ContentMapper::mapDetailModule)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchModuleItems(moduleId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getModulesByCat3129(moduleId) }.map(ContentMapper::mapDetailModule)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    suspend fun fetchCovers(programId: Long) = try {
        (source as DetailApi).let { detailApi -> detailApi.getCoverGroup(programId) }.map(DtoMappers::toCover)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        throw CoverException(ErrorMapper.fromThrowable(error))
    }

    /**
     * Nothing here is caught or mapped. Failures reach the caller as thrown, including a failed
     * cast when source is not a FetchContext whose provider is a FlowDataProvider. Source itself
     * is also passed on.
     */
    suspend fun fetchDetailFlow(id: Long) = ShowItemsLoader(id, (source as FetchContext).dependencies, source).flowHolder

    /**
     * As above, failures are not mapped. Source must be a ProviderHolder.
     */
    suspend fun fetchCoverFlow() = DispatchingFilter((source as ProviderHolder).provider, source, 0).call.execute()

    /**
     * Source must be a TQ. The splitter argument is not used.
     */
    override fun a(splitter: jR, sequence: CharSequence) = eR(sequence, source as TQ)

    override fun b(value: Long, target: JG) {
        // Source must be a c5_2.
        sz.g(value, target, (source as c5_2).b)
    }

    /**
     * Item must be an L50 and source a z9_2, as the secondary constructor stores.
     */
    override fun zza_3(item: Any?) {
        (item as L50).c(source as z9_2)
    }
}
