/*
 * Builds at most one entry for the latest news bulletin from a cover fetch. On success, each
 * CoverBo is mapped with toItem, and only the first item of the first cover's listing is used.
 * That item becomes a playable, non-browsable MediaItem with a fixed title, a category subtitle,
 * matched artwork, extras and the first audio track as its URI. It then passes through
 * prependBaseUrl and updatePlaybackStatus before being appended to the shared items list. A
 * missing cover, listing, item list or first item adds nothing, and an error only logs a warning.
 */
package tree;

import app.audio.mapper.ApiMappersKt;
import app.category.CoverBo;
import app.module.ContentModelsVo;
import app.module.CoverAudioVo;
import app.module.CoverVo;
import app.module.ImageVo;
import app.module.ListingItemVo;
import app.module.ListingVo;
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

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl$fetchLastBulletin$2", f = "TreeManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class FetchLastBulletinLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The caller owns this list; this lambda only appends to it.
    public final List<MediaItem> items;
    public Object value;
    public final RadioMediaTree treeManager;

    public FetchLastBulletinLambda(Continuation continuation, RadioMediaTree radioMediaTree, List list) {
        super(2, continuation);
        this.items = list;
        this.treeManager = radioMediaTree;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchLastBulletinLambda lambda = new FetchLastBulletinLambda(continuation, treeManager, items);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create stores the FetchResult in value on a new instance, and that instance then runs
        // with Unit as its argument.
        return ((FetchLastBulletinLambda) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) value;

        if (fetchResult instanceof FetchResult.FetchSuccess) {
            Iterable iterable = (Iterable) ((FetchResult.FetchSuccess) fetchResult).data;
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Every CoverBo is mapped, even though only the first result is read below.
            for (CoverBo item : (Iterable<CoverBo>) iterable) arrayList.add(ApiMappersKt.toItem(item));
            // Empty data gives null here, and the whole build is skipped.
            CoverVo coverVo = (CoverVo) CollectionsKt.firstOrNull((List) arrayList);
            if (coverVo != null) {
                ListingVo listing = coverVo.getModules().getListing();
                if (listing != null) {
                    List listingItems = listing.getItems();
                    if (listingItems != null) {
                        ListingItemVo item = (ListingItemVo) CollectionsKt.firstOrNull((List) listingItems);
                        if (item != null) {
                            RadioMediaTree treeManager = this.treeManager;
                            treeManager.getClass();
                            MediaItem.Builder builder = new MediaItem.Builder();
                            // The numeric itemId becomes the media id as its decimal string; for
                            // example, 4521 becomes "4521".
                            String valueOf = String.valueOf(item.itemId);
                            valueOf.getClass();
                            builder.setMediaId(valueOf);
                            MediaMetadata.Builder builder2 = new MediaMetadata.Builder();
                            builder2.setTitle("Último boletín informativo");
                            builder2.setSubtitle(item.category.getTitle());
                            builder2.setIsPlayable(Boolean.TRUE);
                            builder2.setIsBrowsable(Boolean.FALSE);
                            ContentModelsVo contentModels = item.contentModels;
                            Iterator it = contentModels.getImage().iterator();
                            ImageVo imageVo = null;
                            // Linear search for the first image whose id equals mainImageId. Ids
                            // [4, 7, 9] with mainImageId 7 pick the second image, and no match
                            // leaves imageVo null.
                            do {
                                if (it.hasNext()) {
                                    ImageVo test = (ImageVo) it.next();
                                    if (test.getId() == item.mainImageId) {
                                        imageVo = test;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } while (imageVo == null);
                            ImageVo imageVo2 = (ImageVo) imageVo;
                            // The artwork is the site base followed by the image path; with no
                            // matching image, the artwork URI is left null.
                            builder2.setArtworkUri(imageVo2 != null ? Uri.parse("https://www.radio.example" + imageVo2.getUrl()) : null);
                            Bundle bundle = new Bundle();
                            // The slug and an OnDemand audio type travel in the extras bundle
                            // attached to the metadata.
                            bundle.putString("ContentUrl", item.slug);
                            bundle.putString("AudioType", "OnDemand");
                            Unit unit = Unit.INSTANCE;
                            builder2.setExtras(bundle);
                            builder.setMediaMetadata(builder2.build());
                            // Only the first audio model is used; with none, the URI is set to
                            // null.
                            CoverAudioVo coverAudioVo = (CoverAudioVo) CollectionsKt.firstOrNull((List) contentModels.getAudio());
                            String url = coverAudioVo != null ? coverAudioVo.getTrack() : null;
                            builder.setUri(url);
                            // The base URL is prepended before the playback status is compared
                            // with currentMediaItem.
                            items.add(MediaItemExtensionKt.updatePlaybackStatus(MediaItemExtensionKt.prependBaseUrl(builder.build(), "https://www.radio.example"), treeManager.currentMediaItem));
                        }
                    }
                }
            }
        } else {
            // Unknown FetchResult kinds throw, while FetchError leaves items untouched.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
            Logger2.forTag("AndroidAutoImpl").warning("fetchLastBulletin failed");
        }
        return Unit.INSTANCE;
    }
}
