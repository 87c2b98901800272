package app.downloadstate

import app.offline.OfflineRepository

/** The download manager's view of stored downloads, over the offline repository. */
class DownloadStateSource(@JvmField val source: OfflineRepository)
