package app.local

import app.offline.OfflineRepository

/** The media tree's source of downloaded audios, over the offline repository. */
class LocalDataSource(@JvmField val repository: OfflineRepository)
