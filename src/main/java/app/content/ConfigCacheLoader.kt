/*
 * Fills a 20-entry LRU cache of per-app config on a miss by loading the stored config for the key,
 * parsing and applying it through the storage service, then reading the result back from that
 * service's own config cache.
 */
package app.content

import androidx.collection.LruCache
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.P_2

class ConfigCacheLoader(
	@JvmField val storage: CoverService
): LruCache<String, P_2>(20) {
	public override fun create(key: String): P_2? {
		val appId: String = key
		Preconditions.checkNotEmpty(appId)
		val storage: CoverService = this.storage
		storage.checkOnWorkerThread()
		Preconditions.checkNotEmpty(appId)
		val configStore: ConfigStore = storage.service.configStore
		MeasurementService.checkReady(configStore)
		val storedConfig: StoredConfig = configStore.loadConfig(appId)
			?: return null // No configuration found in the database
		val log: ServiceLog = (storage.host as ServiceHost).log
		ServiceHost.checkReady(log)
		log.verbose.record(appId, "Populate EES config from database on cache miss. appId")

		storage.applyConfig(appId, storage.parseConfig(storedConfig.data as ByteArray, appId))

		// A null here, meaning applyConfig left no entry for appId, makes LruCache store nothing
		// for this key, so the next get tries the database again.
		return storage.configCache.snapshot()[appId] as P_2?
	}
}
