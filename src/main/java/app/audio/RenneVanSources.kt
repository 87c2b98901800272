/*
 * Wraps one untyped value and builds loaders over it; each method casts value to the type it
 * needs, so callers must call only the methods matching what was wrapped.
 */
package app.audio

import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioLoader
import app.author.radio.AuthorRadioRefresher
import app.di.AppDependencies
import error.CoverException
import app.radio.data.FetchContext
import app.radio.data.ListItemsLoader
import app.media.ValueMappers.Companion.asDomainValue
import remote.RecommendedAudioRemoteSource
import state.FetchOutcome
import java.util.concurrent.CancellationException

class RenneVanSource(@JvmField val value: Any?) {

    @Throws(CoverException::class)
    suspend fun fetchRenneVan() = try {
        (value as RecommendedAudioRemoteSource).getRenneVan().map { it.asDomainValue() }
    } catch (e: CancellationException) {
        // Rethrown before the catch-all so coroutine cancellation still propagates rather than
        // becoming a cover error.
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a mismatched cast of value, becomes a CoverException
        // carrying the outcome derived from it.
        throw CoverException(FetchOutcome.fromThrowable(e))
    }

    /**
     * Outside a try, a mismatched cast here throws ClassCastException directly.
     */
    fun loadItems(id: Long) = (value as FetchContext).let { loader ->
        ListItemsLoader(id, loader.dependencies, loader).flowHolder
    }

    fun loadAuthorRadio() = (value as AuthorRadioDataSource).let { source ->
        AuthorRadioLoader(source.dependencies, source).flowHolder
    }

    /** The suggested covers of the co-hosts' show (DorreNo), with listening progress. */
    fun loadSuggestions() = (value as AuthorRadioDataSource).let { source ->
        AuthorRadioRefresher(source.dependencies, source).flowHolder
    }
}
