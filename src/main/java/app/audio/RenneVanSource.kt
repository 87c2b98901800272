/*
 * Wraps a single value whose runtime type decides which role an instance can fill. It can be a
 * 256-byte permutation state, a cue list served as a one-event timeline, a content-provider source
 * read into a key/value map, or a metrics logger that reports elapsed times. Each method casts
 * value to the type it needs, so calling a method that does not match the constructor's argument
 * throws ClassCastException.
 */
package app.audio

import android.os.RemoteException
import app.author.radio.AuthorRadioDataSource
import app.author.radio.AuthorRadioLoader
import checks.Assertions
import collection.SmallHashMap
import com.google.android.gms.internal.ads.pP
import com.google.android.gms.internal.measurement.b3_2
import deps.AppDependencies
import error.CoverException
import app.radio.data.FetchContext
import app.radio.data.ListItemsLoader
import mappers.toDomain
import metrics.MetricsLogger
import modules.FeatureModule
import remote.RecommendedAudioRemoteSource
import state.FetchOutcome
import timeline.TrackTimeline
import java.util.concurrent.CancellationException

/**
 */
class RenneVanSource(@JvmField val value: Any?) : TrackTimeline, pP {

    // RC4 key schedule: builds a permutation of 0..255 under the given key.
    constructor(key: ByteArray) : this(ByteArray(256) as Any) {
        val state = value as ByteArray
        for (i in 0 until 256) {
            state[i] = i.toByte()
        }
        var j = 0
        for (i in 0 until 256) {
            val tmp = state[i]
            // The key must be non-empty, since i % key.size divides by its length. Bytes are
            // signed, and the and 0xff mask keeps j in 0..255 even for negative values, e.g.
            // j=250, tmp=-1, key byte 10 gives 259 and 0xff = 3.
            j = (j + tmp + key[i % key.size]) and 0xff
            state[i] = state[j]
            state[j] = tmp
        }
    }

    constructor(module: FeatureModule) : this(module as Any)

    /**
     * Only one event exists, at time 0: any negative time points at index 0, and any time at or
     * past 0 yields -1, meaning no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    /**
     * Cues are the whole list from time 0 on and empty before it; value must be a List here.
     */
    override fun getCues(timeUs: Long): List<*> = if (timeUs >= 0L) value as List<*> else emptyList<Any>()

    override fun getEventTimeCount(): Int = 1

    fun readContentValues(): Any {
        val cache = value as b3_2
        val resolver = cache.a
        val uri = cache.b
        // Every failure path returns an empty map rather than throwing: no client, a null cursor,
        // zero rows, a RemoteException or a cursor that stops early.
        val client = resolver.acquireUnstableContentProviderClient(uri) ?: return emptyMap<String, String>()
        try {
            val cursor = client.query(uri, b3_2.i, null, null, null) ?: return emptyMap<String, String>()
            cursor.use {
                val count = cursor.count
                if (count == 0) {
                    return emptyMap<String, String>()
                }
                // Rows map column 0 to column 1, and a repeated key keeps the value from its last
                // row. Up to 256 rows use SmallHashMap; larger counts use a HashMap sized to count
                // with load factor 1.0, so it does not resize while filling.
                val values: MutableMap<String?, String?> =
                    if (count <= 256) SmallHashMap(count) else HashMap(count, 1.0f)
                while (cursor.moveToNext()) {
                    values[cursor.getString(0)] = cursor.getString(1)
                }
                // If moveToNext returned false before the last row, the read was cut short, so the
                // partial map is discarded.
                if (!cursor.isAfterLast) {
                    return emptyMap<String, String>()
                }
                return values
            }
        } catch (e: RemoteException) {
            return emptyMap<String, String>()
        } finally {
            // Runs on every exit after the client was acquired, including the early returns inside
            // try.
            client.release()
        }
    }

    /**
     * Latency is now minus startTimeMillis, e.g. a start of 1000 and a current time of 1250 report
     * 250 ms.
     */
    override fun zza(eventId: Int, startTimeMillis: Long) {
        (value as MetricsLogger).reporter.reportLatency(eventId, System.currentTimeMillis() - startTimeMillis)
    }

    /**
     * Uses the same elapsed-time calculation, passes null for the two middle arguments and
     * forwards message unchanged.
     */
    override fun zzb(eventId: Int, startTimeMillis: Long, message: String?) {
        (value as MetricsLogger).reporter.reportFailure(
            eventId,
            System.currentTimeMillis() - startTimeMillis,
            null,
            null,
            message
        )
    }
}
