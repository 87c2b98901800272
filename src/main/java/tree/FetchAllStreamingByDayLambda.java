/*
 * Turns a day's broadcast fetch into playable entries. On success, each broadcast yields a
 * schedule item followed by one item per sub-program, and items outside the time window are
 * dropped. Each remaining item gets its playback status set against the tree's currentMediaItem
 * and is appended to the caller's items list; on error only a log line is written. create copies
 * the captured tree and list into a fresh instance that holds the FetchResult in value, and invoke
 * runs invokeSuspend on that instance.
 */
package tree;

import app.radio.media2.MediaItemFactory;
import app.programming.EmisionBo;
import app.programming.ProgrammingTrackItem;
import fetch.FetchResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import media.extension.MediaItemExtensionKt;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl$fetchAllStreamingByDay$2", f = "TreeManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class FetchAllStreamingByDayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadioMediaTree treeManager;
    // This is the same list object the caller passed in, and every copy made by create appends
    // into it.
    public final List<MediaItem> items;
    public Object value;
    public FetchAllStreamingByDayLambda(Continuation continuation, RadioMediaTree treeManager, List list) {
        super(2, continuation);
        this.items = list;
        this.treeManager = treeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchAllStreamingByDayLambda lambda = new FetchAllStreamingByDayLambda(continuation, treeManager, items);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FetchResult travels through create into value, and invokeSuspend is handed Unit
        // rather than the result.
        return ((FetchAllStreamingByDayLambda) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failure; invoke passes Unit, so that path does not throw
        // here.
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) value;

        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Logger2.forTag("TreeManagerImpl").info("fetchAllStreamingByDay Success");
            List arrayList = new ArrayList();
            RadioMediaTree treeManager = this.treeManager;
            // Order is kept: broadcasts A (with sub-programs a1 and a2) and B give A, a1, a2, B.
            for (EmisionBo emision : (Iterable<EmisionBo>) ((FetchResult.FetchSuccess) fetchResult).data) {
                treeManager.getClass();
                arrayList.add(MediaItemFactory.fromSchedule(emision, "https://www.radio.example", false));
                Iterable iterable = emision.getSubPrograms();
                // Presized to the sub-program count when the source is a collection, otherwise to
                // 10.
                List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProgrammingTrackItem track : (Iterable<ProgrammingTrackItem>) iterable) arrayList2.add(MediaItemFactory.fromStreaming(track, "https://www.radio.example"));
                arrayList.addAll(arrayList2);
            }
            Logger2.forTag("CurrentMediaItem").info("currentMediaItem: " + treeManager.currentMediaItem);
            List list = new ArrayList();
            // The filter keeps the original order, and items outside the window are dropped before
            // any status is applied.
            for (Object item : arrayList) {
                if (MediaItemExtensionKt.isWithinTimeWindow((MediaItem) item)) {
                    list.add(item);
                }
            }
            List iterable = CollectionsKt.toMutableList(list);
            List arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MediaItem playbackStatus : (List<MediaItem>) iterable) arrayList3.add(MediaItemExtensionKt.updatePlaybackStatus(playbackStatus, treeManager.currentMediaItem));
            // Appends after anything already in the list; an empty success payload adds nothing.
            items.addAll(arrayList3);
        } else {
            // Any FetchResult other than the two handled kinds throws
            // NoWhenBranchMatchedException.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            Logger2.forTag("TreeManagerImpl").info("fetchAllStreamingByDay Failed");
        }
        return Unit.INSTANCE;
    }
}
