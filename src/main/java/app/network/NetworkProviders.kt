package app.network

import app.pelrolor.DirectionNumTypeAdapter
import app.pelrolor.MatchTypeAdapter
import app.pelrolor.PenaltyTypeAdapter
import com.squareup.moshi.Moshi
import es.raltalix.project.android.data.remote.di.DateAdapter
import es.raltalix.project.android.data.remote.pelrolor.dto.DirectionNumType
import es.raltalix.project.android.data.remote.pelrolor.dto.MatchType
import es.raltalix.project.android.data.remote.pelrolor.dto.PenaltyType

/** The providers of [NetworkModule]. */
object NetworkProviders {

    /** The Moshi of the app's Retrofit clients: the generated adapters plus the feeds' own ones. */
    fun provideSerializer(module: NetworkModule): Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(PenaltyType::class.java, PenaltyTypeAdapter())
        .add(MatchType::class.java, MatchTypeAdapter())
        .add(DirectionNumType::class.java, DirectionNumTypeAdapter())
        .build()
}
