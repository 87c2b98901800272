/*
 * Wraps an untyped delegate and, when that delegate is the downloaded-audio source, reads every
 * downloaded audio and copies it field by field into a TrackEntry.
 */
package app.webview.compat

import android.webkit.WebView
import app.audio5.AudioCompletedRepository
import app.di.AppDependencies
import app.audio3.AudioSourceBase as DownloadedAudioDao
import app.track.TrackEntry

/**
 * Holds either a WebView provider factory boundary object or the downloaded-audio store,
 * depending on the constructor used.
 */
class WebViewFactoryAdapter {
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(audioCompletedRepository: AudioCompletedRepository, appDependencies: AppDependencies) {
        delegate = audioCompletedRepository
    }

    /**
     * Leaves delegate null, so it must be assigned before fetchEntries is called.
     */
    constructor()


    suspend fun fetchEntries(): List<TrackEntry> {
        // Requires delegate to be an AudioSourceBase, imported here as DownloadedAudioDao; a null
        // or differently typed delegate makes this cast throw. The mapping is one-to-one and keeps
        // order, so no stored audios give an empty list.
        return (delegate as DownloadedAudioDao).getAllDownloadedAudios().map {
            TrackEntry(
                audioId = it.id,
                title = it.title,
                subTitle = it.subTitle,
                streamingUrl = it.streamingUrl,
                imageUrl = it.imageUrl,
                categoryId = it.categoryId,
                sectionType = it.sectionType,
                audioType = it.audioType,
                author = it.author,
                startDate = it.startDate,
                endDate = it.endDate,
                schedule = it.schedule,
                from = it.from,
                to = it.to,
                contentUrl = it.contentUrl,
                playAsVideo = it.playAsVideo
            )
        }
    }
}
