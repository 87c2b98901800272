/*
 * Fills the recommendations section from a fetch of RenneVanDto values. On success, each DTO is
 * mapped to a RenneVanVo. The first three become top-level entries built with fromContent(…, true,
 * …), while every mapped value becomes a child of a browsable "recommended_browsable" header node
 * built with fromContent(…, false, …). The header is registered, receives those children, and is
 * then placed ahead of the top-level entries in the caller's items list. Errors only log a
 * warning.
 */
package tree;

import es.raltalix.project.android.data.remote.recommended.dto.RenneVanDto;
import app.radio.media2.MediaItemFactory;
import app.media.ValueMappers;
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
import rennevan.RenneVanVo;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl$fetchRecommendedAudios$2", f = "TreeManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class FetchRecommendedAudiosLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<MediaItem> items;
    public final RadioMediaTree treeManager;
    public Object value;
    public FetchRecommendedAudiosLambda(Continuation continuation, RadioMediaTree treeManager, List list) {
        super(2, continuation);
        this.items = list;
        this.treeManager = treeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchRecommendedAudiosLambda lambda = new FetchRecommendedAudiosLambda(continuation, treeManager, items);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRecommendedAudiosLambda) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) value;

        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Iterable iterable = (Iterable) ((FetchResult.FetchSuccess) fetchResult).data;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // All results are mapped first, because both the top-three slice and the full child
            // list read from arrayList.
            for (RenneVanDto renneVan : (Iterable<RenneVanDto>) iterable) arrayList.add(ValueMappers.Companion.asDomainValue$radio(renneVan));
            Iterable iterable2 = arrayList;
            // Caps the top level at three: 5 results give indices 0 to 2, and 2 results are used
            // as they are.
            if (arrayList.size() >= 3) {
                iterable2 = arrayList.subList(0, 3);
            }
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            RadioMediaTree treeManager = this.treeManager;
            for (RenneVanVo item : (Iterable<RenneVanVo>) iterable2) {
                treeManager.getClass();
                // Each entry passes through fromContent, prependBaseUrl and updatePlaybackStatus
                // against currentMediaItem, in that order.
                arrayList2.add(MediaItemExtensionKt.updatePlaybackStatus(MediaItemExtensionKt.prependBaseUrl(MediaItemFactory.fromContent(item, true, "https://www.radio.example"), "https://www.radio.example"), treeManager.currentMediaItem));
            }
            // Mutable copy, so the header can be inserted at index 0 below.
            List iterable3 = CollectionsKt.toMutableList(arrayList2);
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setMediaId("recommended_browsable");
            MediaMetadata.Builder builder2 = new MediaMetadata.Builder();
            builder2.setTitle("Recomendados");
            builder2.setIsBrowsable(Boolean.TRUE);
            builder2.setIsPlayable(Boolean.FALSE);
            builder.setMediaMetadata(builder2.build());
            MediaItem item2 = builder.build();
            // The header node is registered before children are attached under its media id.
            treeManager.registerNodes(CollectionsKt.listOf(item2));
            // Children come from the full arrayList, not the capped slice: with 5 results, the
            // header holds 5 children while the top level shows 3.
            List arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(MediaItemExtensionKt.updatePlaybackStatus(MediaItemExtensionKt.prependBaseUrl(MediaItemFactory.fromContent((RenneVanVo) it.next(), false, "https://www.radio.example"), "https://www.radio.example"), treeManager.currentMediaItem));
            }
            treeManager.addChildren("recommended_browsable", (List) arrayList3);
            List collection = iterable3;
            // The header goes first, giving items the header plus up to three entries; with no
            // results, items gets only the header.
            collection.add(0, item2);
            items.addAll(collection);
        } else {
            // Unhandled FetchResult kinds throw NoWhenBranchMatchedException.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            Logger2.forTag("AndroidAutoImpl").warning("fetchRecommendedAudios failed");
        }
        return Unit.INSTANCE;
    }
}
