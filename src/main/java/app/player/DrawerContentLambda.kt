/*
 * Turns fetched programming schedules into media items and reports them to the tree manager, first
 * as they are built and again once the list is complete. It then updates the UI count. When the
 * current item is streaming, it retargets the local player or the cast session to the entry for
 * the matching network.
 */
package app.player

import fetch.FetchResult
import audio.AudioType
import timber.log.Timber
import app.delay.component.ServiceAction
import app.player.DispatchAction
import app.radio.media.pickPriorityItem
import app.radio.media2.MediaItemFactory
import es.raltalix.project.android.player.service.RadioService
import media.extension.getNetwork
import media.extension.isStreaming
import media.extension.isWithinTimeWindow
import app.programming.EmisionBo

class DrawerContentLambda(private val service: RadioService) {

    suspend operator fun invoke(result: FetchResult<List<EmisionBo>>) {
        when(result) {
            is FetchResult.FetchSuccess<List<EmisionBo>> -> {
                val fetchList = result.data
                // Each schedule is followed by its sub-programs, e.g. schedules A (two
                // sub-programs) and B (one) give A, A1, A2, B, B1.
                val mPlaylist = buildList {
                    // Within buildList, this is the list so far, so each notification sees only
                    // the entries of schedules already processed.
                    fetchList.forEach { schedule ->
                        add(
                            MediaItemFactory.fromSchedule(
                                schedule, service.baseImageUrl,
                                isNewUri = schedule.stream == AudioType.VideoStreaming.name
                            )
                        )
                        addAll(schedule.subPrograms.map {
                            MediaItemFactory.fromStreaming(it, service.baseImageUrl)
                        })

                        // Reports everything loaded so far after each schedule
                        service.treeManager.notifyContentLoaded(
                            ArrayList(this.filter { it.isWithinTimeWindow }),
                            ServiceAction(service, 1) as () -> Unit
                        )
                    }
                }
                // The complete filtered list goes out with DispatchAction(service, 0) rather than
                // ServiceAction(service, 1).
                service.treeManager.notifyContentLoaded(
                    ArrayList(mPlaylist.filter { it.isWithinTimeWindow }),
                    DispatchAction(service, 0) as () -> Unit
                )

                service.uiMediaManager
                // One extra entry unless the national station or no station is selected
                service.uiMediaManager.setCount(mPlaylist.count { item -> item.isWithinTimeWindow } +
                        service.preferencesManager.getStationSlug().let { slug ->
                            if(slug != "emisoras/emisora-nacional" && slug != "") 1 else 0
                        })
                service.uiMediaManager

                val current = service.mediaSession?.player?.currentMediaItem
                if (current.isStreaming) {
                    // Locally, the current item's network is kept if an in-window entry has it;
                    // otherwise pickPriorityItem chooses from the whole, unfiltered playlist.
                    if(!service.castManager.isConnected()) {
                        service.updateCurrentItem(
                            mPlaylist.filter { it.isWithinTimeWindow }.find { current.getNetwork == it.getNetwork } ?: pickPriorityItem(ArrayList(mPlaylist))
                        )
                    }else  {
                        (mPlaylist.filter { it.isWithinTimeWindow }.find { it.getNetwork == service.castManager.getNetworkName() }) ?.let {
                            // On cast, a matching network only refreshes metadata, and string
                            // templates render null fields as the text null; with no match, the
                            // priority item is loaded instead.
                            with(it.mediaMetadata) {
                                service.castManager.updateMetadata("${title}", "${subtitle}", "${artworkUri}")
                            }
                        } ?: service.castManager.loadMedia(pickPriorityItem(ArrayList(mPlaylist)))

                    }
                }
            }
            is FetchResult.FetchError -> {
                // Only logs; the tree manager, count and current item stay untouched.
                Timber.tag("RadioService").e("fetchMainStreaming Failed")
                return
            }
        }
    }
}
