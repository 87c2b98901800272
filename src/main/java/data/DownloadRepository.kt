package data

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.offline.DownloadManager
import java.util.concurrent.Executors

/**
 * Where the download service gets its DownloadManager: downloads are written to the player's
 * cache and recorded in the media database, fetched over HTTP.
 */
class DownloadRepository(context: Context, databaseProvider: DatabaseProvider, cache: Cache) {
    val downloadManager: DownloadManager =
        DownloadManager(context, databaseProvider, cache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(6))
}
