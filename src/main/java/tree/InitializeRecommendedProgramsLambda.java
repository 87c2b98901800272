/*
 * Builds the recommended-programs section from a cover fetch. On success, every CoverBo is mapped
 * with toItem and only the first cover is read. Each of its slider items becomes a program
 * MediaItem whose artwork is a cover image matched by id, and the first three slider items also
 * yield a browsable category entry appended to the caller's items list. After the loop, all
 * program items are registered and attached as children of
 * "radio_service_recommended_programs_content_id", even when no cover was found and the list is
 * empty. A FetchError changes nothing and logs nothing.
 */
package tree;

import app.audio.mapper.ApiMappersKt;
import app.category.CoverBo;
import app.module.CoverVo;
import app.module.FeaturedContentModelsVo;
import app.module.FeaturedMediaVo;
import app.module.ImageVo;
import app.module.SliderItemVo;
import app.radio.media2.MediaItemUtilsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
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
import app.types.MediaType;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "es.raltalix.project.android.player.service.tree.TreeManagerImpl$initializeRecommendedPrograms$2", f = "TreeManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class InitializeRecommendedProgramsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives only the category entries; the program items go to the tree instead.
    public final List<MediaItem> items;
    public Object value;
    public final RadioMediaTree treeManager;

    public InitializeRecommendedProgramsLambda(Continuation continuation, RadioMediaTree treeManager, List list) {
        super(2, continuation);
        this.items = list;
        this.treeManager = treeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitializeRecommendedProgramsLambda lambda = new InitializeRecommendedProgramsLambda(continuation, treeManager, items);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FetchResult reaches invokeSuspend through value, which create sets; the argument
        // passed here is Unit.
        return ((InitializeRecommendedProgramsLambda) create((FetchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FetchResult fetchResult = (FetchResult) value;
        if (fetchResult instanceof FetchResult.FetchSuccess) {
            // Collects one program item per slider item, in slider order.
            List programs = new ArrayList();
            FetchResult.FetchSuccess fetchSuccess = (FetchResult.FetchSuccess) fetchResult;
            Iterable iterable = (Iterable) fetchSuccess.data;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(ApiMappersKt.toItem((CoverBo) it.next()));
            }
            CoverVo coverVo = (CoverVo) CollectionsKt.firstOrNull(arrayList);
            RadioMediaTree treeManager = this.treeManager;
            if (coverVo != null) {
                Iterator it2 = coverVo.getModules().getSliderItems().iterator();
                // Zero-based slider position; it decides which items also get a category entry.
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    // The index only turns negative after overflowing past Integer.MAX_VALUE,
                    // which throwIndexOverflow reports.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SliderItemVo sliderItemVo = (SliderItemVo) next;
                    treeManager.getClass();
                    // Artwork candidates come from the cover's own image models, which every
                    // slider item shares.
                    Iterable<ImageVo> imageVos = coverVo.getContentModels().getImage();
                    Iterator it3 = imageVos.iterator();
                    Object matchingImage;
                    ImageVo imageVo;
                    FeaturedContentModelsVo matchOrNull;
                    // Picks the first cover image whose id equals the slider's first image content model
                    do {
                        if (!it3.hasNext()) {
                            matchingImage = null;
                            break;
                        }
                        matchingImage = it3.next();
                        imageVo = (ImageVo) matchingImage;
                        // For each candidate image, the slider's content models are rescanned for
                        // their first Image-type entry.
                        Iterator it4 = sliderItemVo.getFeaturedMedia().getContentModels().iterator();
                        Object contentModel;
                        do {
                            if (!it4.hasNext()) {
                                contentModel = null;
                                break;
                            }
                            contentModel = it4.next();
                        } while (((FeaturedContentModelsVo) contentModel).getType() != MediaType.Image);
                        matchOrNull = (FeaturedContentModelsVo) contentModel;
                    } while (matchOrNull == null || imageVo.getId() != matchOrNull.getId());
                    ImageVo first = (ImageVo) matchingImage;
                    // Absolute artwork URL built from the site base plus the image path, or an
                    // empty string when no image matched.
                    MediaItem program = MediaItemUtilsKt.programItem(sliderItemVo, first != null ? "https://www.radio.example" + first.getUrl() : "");
                    programs.add(program);
                    // Only slider positions 0, 1 and 2 add a category entry, so 5 slider items
                    // give 5 programs and 3 entries.
                    if (i < 3) {
                        Iterator it5 = imageVos.iterator();
                        FeaturedMediaVo featuredMedia;
                        Object matchingImage2;
                        ImageVo imageVo2;
                        FeaturedContentModelsVo matchOrNull2;
                        // Repeats the same image match to get the category entry's artwork.
                        do {
                            boolean hasNext = it5.hasNext();
                            featuredMedia = sliderItemVo.getFeaturedMedia();
                            if (!hasNext) {
                                matchingImage2 = null;
                                break;
                            }
                            matchingImage2 = it5.next();
                            imageVo2 = (ImageVo) matchingImage2;
                            Iterator it6 = featuredMedia.getContentModels().iterator();
                            Object contentModel2;
                            do {
                                if (!it6.hasNext()) {
                                    contentModel2 = null;
                                    break;
                                }
                                contentModel2 = it6.next();
                            } while (((FeaturedContentModelsVo) contentModel2).getType() != MediaType.Image);
                            matchOrNull2 = (FeaturedContentModelsVo) contentModel2;
                        } while (matchOrNull2 == null || imageVo2.getId() != matchOrNull2.getId());
                        ImageVo imageUrl = (ImageVo) matchingImage2;
                        String imageUrlLive = Intrinsics.stringPlus("https://www.radio.example", imageUrl != null ? imageUrl.getUrl() : null);
                        MediaItem.Builder builder = new MediaItem.Builder();
                        // The media id comes from the first content model of Category type.
                        Iterator it7 = featuredMedia.getContentModels().iterator();
                        Object categoryCandidate;
                        do {
                            if (!it7.hasNext()) {
                                categoryCandidate = null;
                                break;
                            }
                            categoryCandidate = it7.next();
                        } while (((FeaturedContentModelsVo) categoryCandidate).getType() != MediaType.Category);
                        FeaturedContentModelsVo categoryModel = (FeaturedContentModelsVo) categoryCandidate;
                        builder.setMediaId(String.valueOf(categoryModel != null ? Long.valueOf(categoryModel.getId()) : null));
                        MediaMetadata.Builder builder2 = new MediaMetadata.Builder();
                        // Keeps the text after the first "Programas-", or the full title when that
                        // prefix is absent; for example, "Programas-Noche" becomes "Noche".
                        builder2.setTitle(StringsKt.substringAfter(featuredMedia.getTitle(), "Programas-", featuredMedia.getTitle()));
                        builder2.setAlbumTitle(featuredMedia.getPresenter());
                        builder2.setArtworkUri(Uri.parse(imageUrlLive));
                        builder2.setIsBrowsable(Boolean.TRUE);
                        builder2.setIsPlayable(Boolean.FALSE);
                        Bundle bundle2 = new Bundle();
                        // Sets the single-item content style hint that media browsers read from
                        // the extras.
                        bundle2.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2);
                        Unit unit = Unit.INSTANCE;
                        builder2.setExtras(bundle2);
                        builder.setMediaMetadata(builder2.build());
                        MediaItem item = builder.build();
                        // Category entries are appended in slider order, after anything already in
                        // the list.
                        items.add(item);
                    }
                    i = i2;
                }
            }
            // Registers first and then attaches under the section id. This runs on every success,
            // with an empty list when the cover is missing or has no slider items.
            treeManager.registerNodes(programs);
            treeManager.addChildren("radio_service_recommended_programs_content_id", programs);
        } else {
            // Other FetchResult kinds throw, while a FetchError falls through to return Unit with
            // no change.
            if (!(fetchResult instanceof FetchResult.FetchError)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
