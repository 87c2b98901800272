/*
 * Keeps an in-memory browse tree for a media library session: a flat list of nodes, each holding a
 * MediaItem and a mutable list of child items, starting with a single root. Browse requests enter
 * through createSession, which records the requested id, builds the fixed top-level entries for
 * the root, and for other ids serves cached children or hands off to a loader object that fetches
 * them. The suspend fetch functions collect flows, directly or through cacheNodes and
 * notifyNodeChanged, and pass each emission to handler objects that fill a caller-supplied list.
 * Playback changes go through requestUrl, which restamps each node's children against the current
 * item, while prepareItem, loadArtwork, notifyContentLoaded and browseChildren rebuild one node's
 * children by clearing and re-adding. State shared across calls is the node list plus the current
 * node id, the selected node id and the current media item, and requestUrl reports the node id
 * left by an earlier withDefaults or createSession.
 */
package tree

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import app.audio.RenneVanSource
import app.author.radio.BulletinQueries
import app.author.radio.PodcastQueries
import app.author.radio.RadioDatabase
import app.auto.AnalyticsManager
import app.content.ContentMapper
import app.detail.remote.DetailRemoteSource
import app.components.ApiRepositoryRequest
import app.navigation2.DataLoadLambda
import app.navigation2.ObtaZaNavigationAction
import app.navigation2.ItemLambda
import app.navigation2.LambdaTask
import app.navigation2.MenuLambda
import app.navigation2.MultiActionSupplier
import app.navigation2.NavigationLambda2
import app.navigation2.RadioPlaybackAction
import app.navigation2.ResultsNavigationAction
import app.navigation2.FendenixNavigationAction
import app.ui.state.ApiRepositoryLoader
import app.radio.media2.downloadedContentItem
import app.radio.media2.resourceUri as resourceUriString
import app.queries.ApiRepositoryQuery
import app.calls.ApiRepositoryCall
import com.google.android.gms.internal.ads.Eg_2
import com.google.android.gms.internal.ads.Ln
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.p_2
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import app.match.MatchRepository
import es.raltalix.project.android.player.service.RadioService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import media.extension.isAnyStreaming
import media.extension.isStationStreaming
import media.extension.isStreaming
import media.extension.updatePlaybackStatus
import preferences.PreferencesManager
import app.local.LocalDataSource
import app.fetchprovider.FetchProvider

/**
 * Implements TreeManagerApi; the tree holds only the root node until nodes are registered, which
 * createSession does for the root id.
 */
class RadioMediaTree(
    val pathProvider: PreferencesManager,
    val logger: AnalyticsManager,
    val mediaSource: DetailRemoteSource,
    val sessionStore: p_2,
    val cacheProvider: ApiRepositoryQuery,
    val scheduler: ApiRepositoryRequest,
    val playlistRepository: Ln,
    val audioSource: RenneVanSource,
    val stationProvider: ApiRepositoryLoader,
    val remoteApi: Eg_2,
    val catalogSource: ApiRepositoryCall,
    val statusRepository: FetchProvider,
    val contentLoader: MatchRepository,
    val searchSource: LocalDataSource,
    val favoritesSource: RenneVanSource,
    val playbackCallback: Pn
) : TreeManagerApi {

    /**
     * Flat registry of nodes searched by id with a linear find, so the first node with a matching
     * id wins; it starts with the root node from getCache, and registerNodes appends one entry per
     * browsable child.
     */
    internal val rootNodes = arrayListOf(getCache())
    /**
     * Id of the node last requested through createSession, or of the parent found by withDefaults;
     * requestUrl hands it to its callback.
     */
    private var currentNodeId: String? = null
    /**
     * Id of the section last opened; createSession compares it with the new id to decide whether
     * to log a click, then overwrites it.
     */
    internal var selectedNodeId: String? = null
    /**
     * Item treated as now playing; updatePlaybackStatus is applied against it whenever children
     * are rebuilt, and requestUrl replaces it.
     */
    @JvmField internal var currentMediaItem: MediaItem? = null

    /**
     * Returns the now-playing item, not the tree root; it is null until requestUrl has run.
     */
    override fun getRootItem(): MediaItem? {
        return currentMediaItem
    }

    /**
     * Builds a fresh root node on each call, browsable and not playable; only the instance placed
     * in rootNodes at construction collects children, so later calls return an empty copy.
     */
    override fun getCache(): MediaNode {
        val item = MediaItem.Builder().setMediaId("radio_service_root_id")
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle("ROOT NODE").setIsPlayable(false).setIsBrowsable(true)
                    .setMediaType(20).build()
            ).build()
        return MediaNode("radio_service_root_id", item, mutableListOf())
    }

    /**
     * Falls back to MediaItem.EMPTY rather than null when no node has the id;
     * notifyNodeTitleChange relies on that value to skip logging.
     */
    override fun findItemById(nodeId: String): MediaItem {
        return rootNodes.find { it.nodeId == nodeId }?.nodeItem ?: MediaItem.EMPTY
    }

    /**
     * Returns the live child list of the node, so callers that clear the node must copy it first.
     */
    private fun getChildrenOf(nodeId: String?): List<MediaItem>? {
        return rootNodes.find { it.nodeId == nodeId }?.nodeChildren
    }

    /**
     * Gives the number of children under the node, which is also the index the next appended child
     * would take, or null when the id is not registered.
     */
    override fun findIndexById(nodeId: String): Int? {
        return rootNodes.find { it.nodeId == nodeId }?.nodeChildren?.size
    }

    /**
     * Fills a queue item from the cached child with the same id: the parent node is found by child
     * id and stored in currentNodeId, the cached child's metadata is the base and populate
     * overlays the fields set in the queued item's metadata, and the subtitle configurations and
     * uri come from the cached item. Returns null when no node lists a child with that id.
     * Example: a queued item carrying only a title, over a cached child with a title and artwork,
     * keeps the artwork and takes the queued title.
     */
    override fun withDefaults(mediaQueueItem: MediaItem): MediaItem? {
        var mediaQueueItemDefaultsValue: MediaItem? = null
        val parentSearchedId = mediaQueueItem.mediaId
        // Read later by requestUrl; it becomes null when no parent is found.
        currentNodeId = findParentNode(parentSearchedId)?.nodeId
        val children = rootNodes.find { it.nodeId == currentNodeId }?.nodeChildren
        val searchedItem =
            children?.find { it.mediaId == parentSearchedId }
        val searchedItemDefaults = searchedItem?.mediaMetadata
        val metadata = searchedItemDefaults?.let {
            val newMetadata = it.buildUpon().populate(mediaQueueItem.mediaMetadata)
            newMetadata.build()
        }
        metadata?.let {
            val notNullStartItem = mediaQueueItem.buildUpon()
            notNullStartItem.setMediaMetadata(it)
            // A cached item without a local configuration yields an empty subtitle list and a null
            // uri.
            notNullStartItem.setSubtitleConfigurations(searchedItem?.localConfiguration?.subtitleConfigurations ?: listOf())
            notNullStartItem.setUri(searchedItem?.localConfiguration?.uri)
            mediaQueueItemDefaultsValue = notNullStartItem.build()
        }
        return mediaQueueItemDefaultsValue
    }

    /**
     * Returns a section title for the item: its parent's title when the parent sits directly under
     * the root, otherwise the grandparent's title. Example: an item directly under
     * radio_service_streaming_id has the root as grandparent and yields the streaming node's
     * title; an item inside a child of the streaming node has the streaming node as grandparent
     * and yields that same title. An unknown id gives null.
     */
    override fun getItemUrl(mediaQueueItem: MediaItem?): String? {
        val currentNodeId = mediaQueueItem?.mediaId ?: ""
        val parentNode: MediaNode? = findParentNode(currentNodeId)
        val currentNodeParentId = parentNode?.nodeId ?: ""
        val grandParentNode = findParentNode(currentNodeParentId)
        return if (grandParentNode?.nodeId == "radio_service_root_id") {
            parentNode?.nodeItem?.mediaMetadata?.title?.toString()
        } else {
            grandParentNode?.nodeItem?.mediaMetadata?.title?.toString()
        }
    }

    /**
     * Linear scan for the first node whose child list holds the id; a child listed under several
     * nodes resolves to the earliest one in rootNodes.
     */
    fun findParentNode(childrenId: String): MediaNode? {
        return rootNodes.find { node -> node.nodeChildren.any { it.mediaId == childrenId } }
    }

    /**
     * Reorders the streaming node: streaming entries first, then the given item stamped with the
     * current playback status, then the remaining entries, dropping every entry that
     * isStationStreaming. Example: children [S, A, B], where S is station-streaming, A streaming
     * and B not, with item X, become [A, X, B].
     */
    override fun prepareItem(mediaQueueItem: MediaItem?, updatedChildren: () -> Unit) {

        val streamingNodeId = "radio_service_streaming_id"
        val radioStreamingNodes = getChildrenOf(streamingNodeId)
        val mutableDownloadedItems = mutableListOf<MediaItem>()
        // filterNot builds a new list, so the clearChildren below does not empty the items being
        // reinserted.
        val stations = radioStreamingNodes?.filterNot { it.isStationStreaming }
        mutableDownloadedItems.addAll(stations?.filter { it.isStreaming } ?: listOf())
        mediaQueueItem?.let {
            mutableDownloadedItems.add(
                it.updatePlaybackStatus(currentMediaItem)
            )
        }
        mutableDownloadedItems.addAll(stations?.filter { stationItem -> stationItem.isStreaming.not() } ?: listOf())
        clearChildren(streamingNodeId)
        addChildren(streamingNodeId, mutableDownloadedItems)
        // The callback runs after the rebuild, and also when the streaming node is not registered
        // and nothing changed.
        updatedChildren.invoke()
    }

    /**
     * Replaces the downloaded-content children with the given items, each stamped against the
     * current item; the tree is unchanged if that node was never registered, but the callback
     * still runs.
     */
    override fun browseChildren(mediaContent: ArrayList<MediaItem>, updateChildren: () -> Unit) {
        val downloadedNodeId = "radio_service_downloaded_content_id"
        clearChildren(downloadedNodeId)
        val downloadedPrepared = mediaContent.map { it.updatePlaybackStatus(currentMediaItem) }
        addChildren(downloadedNodeId, downloadedPrepared)
        updateChildren.invoke()
    }

    /**
     * Rebuilds the streaming node as existing entries that are any kind of streaming, then the
     * downloaded-content entry, then the given items with a content-style hint added to their
     * extras; non-streaming entries already there are dropped.
     */
    override fun loadArtwork(mediaContent: List<MediaItem>, updatedChildren: () -> Unit) {
        val streamingNodeId = "radio_service_streaming_id"
        val radioStreamingNodes = getChildrenOf(streamingNodeId)
        val mutableGroup = mutableListOf<MediaItem>()
        mutableGroup.addAll(radioStreamingNodes?.filter { it.isAnyStreaming } ?: listOf())
        mutableGroup.add(downloadedContentItem())
        if (mediaContent.isNotEmpty()) {
            val downloadedItem = mediaContent.map {base ->
                val mediaConfiguration = base.buildUpon()
                val nodeMetadata = base.mediaMetadata.buildUpon()
                val nodeMetadataExtras = base.mediaMetadata.extras
                // When an item has no extras bundle the hint is skipped and its metadata keeps
                // null extras.
                nodeMetadataExtras?.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT",2)
                nodeMetadata.setExtras(nodeMetadataExtras)
                mediaConfiguration.setMediaMetadata(nodeMetadata.build())
                mediaConfiguration.build().updatePlaybackStatus(currentMediaItem) }
            mutableGroup.addAll(downloadedItem)
        }
        clearChildren(streamingNodeId)
        addChildren(streamingNodeId, mutableGroup)
        updatedChildren.invoke()
    }

    /**
     * Stores the new current item, restamps the children of every node so each reports its status
     * against it, then passes currentNodeId to the callback if one is set.
     */
    override fun requestUrl(newMediaItem: MediaItem, notifyURL: (String) -> Unit) {
        currentMediaItem = newMediaItem
        rootNodes.forEach { node ->
            val children = getChildrenOf(node.nodeId)?.map {
                val status = it.updatePlaybackStatus(newMediaItem)
                status
            } ?: listOf()
            val nodeIdValue = node.nodeId
            clearChildren(nodeIdValue)
            addChildren(nodeIdValue,children)
        }
        // Nothing is reported until withDefaults or createSession has set a node id.
        currentNodeId?.let { notifyURL.invoke(it) }
    }

    /**
     * Rebuilds the streaming node with the given items first, nulls removed and each stamped,
     * followed by the old entries that are not streaming, so old streaming entries give way to the
     * new ones. Example: old [A streaming, B not] with new [C, null] become [C, B].
     */
    override fun notifyContentLoaded(allAvailable: ArrayList<MediaItem?>, allItemsNotified: () -> Unit) {
        val streamingNodeId = "radio_service_streaming_id"
        val radioStreamingNodes = getChildrenOf(streamingNodeId)
        val mutableIdentifiedGroup = mutableListOf<MediaItem>()
        mutableIdentifiedGroup.addAll(allAvailable.filterNotNull().map { it.updatePlaybackStatus(currentMediaItem) })
        mutableIdentifiedGroup.addAll(radioStreamingNodes?.filterNot { it.isStreaming } ?: listOf())
        clearChildren(streamingNodeId)
        addChildren(streamingNodeId, mutableIdentifiedGroup)
        allItemsNotified.invoke()
    }

    /**
     * Answers a browse request for nodeId. The root id builds its fixed top-level entries,
     * registers them as nodes and returns them; named section ids log a click when the section
     * changes, become the selected id and go through childrenOrLoad with a section-specific
     * loader; any other id makes its parent the selected section and uses RadioServiceDispatcher.
     * Every path returns a future, completed at once when items are already at hand.
     */
    override fun createSession(
        nodeId: String,
        service: RadioService,
        stationMediaItems: LibraryParams
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        // Recorded before dispatch so requestUrl can report the node opened last.
        currentNodeId = nodeId

        when (nodeId) {
            "recommended_browsable" -> {
                notifyNodeTitleChange("recommended_browsable")
                // This id is answered from whatever is cached, possibly an empty list, and never
                // loaded.
                val recommendedChildren = rootNodes.find { it.nodeId == nodeId }?.nodeChildren
                return Futures.immediateFuture(LibraryResult.ofItemList(recommendedChildren ?: listOf(), stationMediaItems))
            }
            "radio_service_root_id" -> {
                // Logged at error level under the tag shown; it only marks the request and does
                // not stop it.
                Logger2.tag("AndroidAutoImpl").e("getChildrenNodeFromId $nodeId")
                val defaultChildren = listOf(
                    MediaItem.Builder().setMediaId("radio_service_streaming_id")
                        .setMediaMetadata(
                            MediaMetadata.Builder().setTitle("Inicio").setIsBrowsable(true)
                                .setIsPlayable(false).setMediaType(24)
                                .setArtworkUri(Uri.parse(resourceUriString(service, 2131231328))).build()
                        ).build(),
                    MediaItem.Builder().setMediaId("radio_service_el_pirata_id")
                        .setMediaMetadata(
                            MediaMetadata.Builder().setTitle("El Pirata").setIsPlayable(false)
                                .setIsBrowsable(true).setMediaType(24)
                                .setArtworkUri(Uri.parse(resourceUriString(service, 2131231304)))
                                .build()
                        ).build(),
                    MediaItem.Builder().setMediaId("radio_service_rock_fm_motel_id")
                        .setMediaMetadata(
                            MediaMetadata.Builder().setTitle("Motel").setIsPlayable(false)
                                .setIsBrowsable(true).setMediaType(24)
                                .setArtworkUri(
                                    Uri.parse(resourceUriString(service, 2131231165))
                                ).build()
                        ).build(),
                    MediaItem.Builder().setMediaId("radio_service_more_id")
                        .setMediaMetadata(
                            MediaMetadata.Builder().setTitle("Más").setIsPlayable(false)
                                .setIsBrowsable(true).setMediaType(24)
                                .setArtworkUri(
                                    Uri.parse(resourceUriString(service, 2131231313))
                                ).build()
                        ).build()
                )

                // The entries are listed under the root and each then becomes a node of its own,
                // so later requests for its id find a child list to fill.
                addChildren(nodeId, defaultChildren)

                registerNodes(defaultChildren)
                // Returned directly, not through childrenOrLoad, so the root never waits on a
                // loader.
                return Futures.immediateFuture(LibraryResult.ofItemList(defaultChildren, stationMediaItems))
            }
            "radio_service_downloaded_content_id" -> {
                // Logs the title of this node and of its parent, only if the node is already
                // registered.
                notifyNodeTitleChange("radio_service_downloaded_content_id")
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    NodeChildrenLoader(stationMediaItems, this, nodeId)
                )
            }
            "radio_service_streaming_id" -> {
                Logger2.tag("AndroidAutoImpl").e("getStreamingNodeChildren $nodeId")
                // selectedNodeId.toString() turns a null selection into the text "null", so the
                // first section opened always logs a click.
                notifyNodeSelected("Inicio", selectedNodeId.toString(), nodeId)
                // Set after logging so the comparison above sees the previous selection.
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    ResultsNavigationAction(1, this,stationMediaItems)
                )
            }
            "radio_service_recommended_id" -> {
                Logger2.tag("AndroidAutoImpl").e("getRecommendedNodeChildren $nodeId")
                notifyNodeSelected("Recomendados", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    LambdaTask(2, this,stationMediaItems)
                )
            }
            "radio_service_station_id" -> {
                Logger2.tag("AndroidAutoImpl").e("getStationNodeChildren $nodeId")
                notifyNodeSelected("Emisoras", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    DataLoadLambda(2, this,stationMediaItems)
                )
            }
            "radio_service_programming_id" -> {
                Logger2.tag("AndroidAutoImpl").e("getProgrammingNodeChildren $nodeId")
                notifyNodeSelected("Programas", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    NavigationLambda2(2, this,stationMediaItems)
                )
            }
            "radio_service_more_id" -> {
                notifyNodeSelected("Más", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    MenuLambda(1, this,stationMediaItems)
                )
            }
            "radio_service_el_pirata_id" -> {
                notifyNodeSelected("El Pirata", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    TreeManagerThunk(0, this,stationMediaItems)
                )
            }
            "radio_service_la_megamanana_id" -> {
                notifyNodeSelected("La MegaMañana", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    RadioPlaybackAction(2, this,stationMediaItems)
                )
            }
            "radio_service_mateo_andrea_id" -> {
                notifyNodeSelected("Mateo & Andrea", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    MultiActionSupplier(1, this,stationMediaItems)
                )
            }
            "radio_service_rock_fm_motel_id" -> {
                notifyNodeSelected("Motel", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    ObtaZaNavigationAction(1,this,stationMediaItems)
                )
            }
            "radio_service_javi_mar_id" -> {
                notifyNodeSelected("Javi y Mar", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    FendenixNavigationAction(1,this,stationMediaItems)
                )
            }
            "radio_service_more_tdj_id" -> {
                notifyNodeSelected("Más", selectedNodeId.toString(), nodeId)
                selectedNodeId = nodeId
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    ItemLambda(2,this,stationMediaItems)
                )
            }
            else -> {
                // The parent of the requested id becomes the selected section, or null when no
                // node lists the id.
                this.selectedNodeId = this.findParentNode(nodeId)?.nodeId
                notifyNodeTitleChange(nodeId)
                return childrenOrLoad(
                    nodeId,
                    stationMediaItems,
                    RadioServiceDispatcher(stationMediaItems, this, nodeId)
                )
            }
        }
    }

    // Serves the cached children of the node, or loads them when none are cached.
    private fun childrenOrLoad(
        nodeId: String,
        params: LibraryParams,
        loadChildren: () -> Any?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        // An empty child list counts as not cached, so a section whose load left 0 children calls
        // its loader again on every request.
        val cachedChildren = rootNodes.find { it.nodeId == nodeId }?.nodeChildren?.takeIf { it.isNotEmpty() }
        return if (cachedChildren != null) {
            Futures.immediateFuture(LibraryResult.ofItemList(cachedChildren, params))
        } else {
            // The loader's result is cast to the future type; a loader returning something that is
            // not a ListenableFuture throws ClassCastException here.
            loadChildren.invoke() as ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>
        }
    }

    /**
     * Logs a click with the section title only when the section differs from the previous one.
     * Example: opening radio_service_streaming_id twice in a row logs once.
     */
    private fun notifyNodeSelected(title: String, previousNodeId: String, nodeId: String) {
        if (previousNodeId.equals(nodeId).not()) logger.trackClick(title)
    }

    /**
     * Logs the node title with its parent title; a missing parent or title becomes the text "null"
     * through toString.
     */
    private fun notifyNodeTitleChange(nodeId: String) {
        findItemById(nodeId).takeIf { !it.equals(MediaItem.EMPTY) }?.let { nodeItem ->
            val nodeItemTitle = nodeItem.mediaMetadata.title.toString()
            val parentTitle = findParentNode(nodeId)?.nodeItem?.mediaMetadata?.title.toString()
            logger.trackClick(nodeItemTitle, parentTitle)
        }
    }

    /**
     * Appends to the node's list; an unregistered id is ignored, and duplicates are not checked.
     */
    fun addChildren(nodeId: String, children: List<MediaItem>) {
        rootNodes.find { it.nodeId == nodeId }?.nodeChildren?.addAll(children)
    }

    /**
     * No-op for an unregistered id; lists already copied by callers are unaffected.
     */
    private fun clearChildren(nodeId: String) {
        rootNodes.find { it.nodeId == nodeId }?.nodeChildren?.clear()
    }

    /**
     * Collects the main streaming feed for the current day name and hands each emission to
     * FetchAllStreamingByDayLambda with this tree and the list to fill, cast to a suspend function
     * type to serve as the collector. The call suspends until the flow ends.
     */
    suspend fun cacheNodes(children: MutableList<MediaItem>)  {
        val todayName = ContentMapper.getTodayName()
        statusRepository.fetchMainStreamingByDay(todayName).collectLatest(FetchAllStreamingByDayLambda(null, this, children) as suspend (Any?) -> Unit)
    }

    /**
     * Turns each item into a node with an empty child list keyed by its media id; it does not list
     * the items under any parent.
     */
    fun registerNodes(children: List<MediaItem>) {
        children.forEach { child ->
            val childNode = MediaNode(child.mediaId, child, mutableListOf())
            rootNodes.add(childNode)
        }
    }

    /** Lists the children under the node, and makes each of them a node that can be browsed. */
    internal fun registerNodes(nodeId: String, children: List<MediaItem>) {
        addChildren(nodeId, children)
        registerNodes(children)
    }

    /** The named station, or the chosen one when no name is given, loaded from the station list. */
    override fun loadStations(stationName: String?, onLoaded: (MediaItem) -> Unit) {
        // A new Main-dispatcher scope is created per call and not stored.
        CoroutineScope(Dispatchers.Main).launch {
            val stations = arrayListOf<MediaItem>()
            // notifyNodeChanged suspends while it collects, so the first item is read only after
            // collection ends; if the list stays empty, onLoaded is not called.
            notifyNodeChanged(stationName ?: pathProvider.getStationSlug(), stations)
            stations.firstOrNull()?.let(onLoaded)
        }
    }

    /** The downloaded-content node is emptied and filled again from the stored downloads. */
    override fun refreshDownloads() {
        CoroutineScope(Dispatchers.Main).launch {
            // Cleared first so the handler below refills the node from scratch.
            clearChildren("radio_service_downloaded_content_id")
            fetchSearchNodes(arrayListOf())
        }
    }

    suspend fun fetchSearchNodes(children: ArrayList<MediaItem>) {
        val serverResponse = searchSource.fetch()
        // Each emission from the local source goes to a new StreamingTabDownloadedItems with this
        // tree and the same children list, run at once.
        serverResponse.collectLatest { StreamingTabDownloadedItems(it, this, children).run() }
    }

    suspend fun fetchProgrammingNodes(children: ArrayList<MediaItem>) {
        val serverResponse = remoteApi.a()
        // Collects the flow returned by remoteApi's a() and passes each emission to
        // InitializeRecommendedProgramsLambda with this list.
        serverResponse.collectLatest(InitializeRecommendedProgramsLambda(null, this, children) as suspend (Any?) -> Unit)
    }

    suspend fun fetchStationNodes(children: ArrayList<MediaItem>) {
        // cacheNodes suspends until its flow ends, so the selected station is added only
        // afterwards.
        cacheNodes(children)

        val station = pathProvider.getStationSlug()

        // A blank slug or the one fixed slug shown here is skipped, so only another stored station
        // is loaded into the same list.
        if (!station.equals("emisoras/emisora-nacional") && station.isNotBlank()) notifyNodeChanged(station, children)
    }

    suspend fun fetchRecommendedNodes(children: ArrayList<MediaItem>) {
        val serverResponse = contentLoader.recommendedAudios()
        // Each emission of recommended audios goes to FetchRecommendedAudiosLambda with this tree
        // and list.
        serverResponse.collectLatest(FetchRecommendedAudiosLambda(null, this, children) as suspend (Any?) -> Unit)
    }

    suspend fun fetchDownloadedNodes(children: MutableList<MediaItem>) {
        // The cast throws ClassCastException unless the value is a RadioDatabase.
        val sessionData = sessionStore.b as RadioDatabase
        // BulletinQueries is built from the database's dependencies and the database itself; its
        // flowHolder is the flow collected.
        val serverResponse = BulletinQueries(sessionData.dependencies, sessionData).flowHolder
        serverResponse.collectLatest(FetchLastBulletinLambda(null, this, children) as suspend (Any?) -> Unit)
    }

    suspend fun fetchStreamingNodes(children: MutableList<MediaItem>) {
        // Same cast rule: any value other than a RadioDatabase throws here.
        val contentData = catalogSource.authorRadioDataSource as RadioDatabase
        val serverResponse = PodcastQueries(contentData.dependencies, contentData).flowHolder
        // A new PodcastFetcher is made for each emission, all writing into the same list.
        serverResponse.collectLatest { PodcastFetcher(this, children).handle(it) }
    }

    /**
     * Fetches the cover flow from mediaSource and hands each emission to CurrentStationLoader with
     * the selected slug and the list to fill; loadStations reads the first item of that list
     * afterwards.
     */
    suspend fun notifyNodeChanged(currentSelected: String, addedCallback: MutableList<MediaItem>) {
        val serverResponse = mediaSource.fetchCoverFlow()
        serverResponse.collectLatest { CurrentStationLoader(currentSelected, this, addedCallback).handle(it) }
    }
}
