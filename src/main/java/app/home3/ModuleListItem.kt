/*
 * Draws one module row of a lazy list. It takes the module at the given index and, using the row
 * ordinal of its template, builds the matching state object and calls one row composable with it
 * and the callbacks that row needs. Every branch runs inside its own replace group with a distinct
 * key, and all of them sit inside one outer group, so the slot layout stays balanced. Listeners
 * that must keep their identity across recompositions are stored in remembered slots and rebuilt
 * only when their source changes. Ordinal 36, and ordinals without a branch such as 10, 12, 22 and
 * 35, draw nothing.
 */
package app.home3

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType
import app.ui.state.AddBannerState
import app.module.ui.AudioStreamState
import app.ui.state.BulletinListState
import app.ui.state.CardBannerState
import app.ui.state.CommunityStationListState
import app.ui.state.DisconnectionAudioListState
import app.ui.state.FeaturedPodcastBannerState
import app.ui.state.FeaturedProgramsBannerState
import app.ui.state.HorizontalAudioListState
import app.ui.state.HorizontalProgramListState
import app.ui.state.HorizontalStationListState
import app.module.ui.ImageBannerState
import app.module.ui.ItemCardState
import app.ui.state.KeepListeningAudioListState
import app.module.ui.LinkListState
import app.module.ui.ShowListState
import app.module.ui.StationProgramsState
import app.ui.state.TitleModuleState
import app.ui.state.VerticalVideoListState
import app.module.ui.VideoShortsState
import app.home3.ModuleRows.EndlessScrollTravelItems
import app.home3.ModuleRows.AudioStreamCard
import app.home3.ModuleRows.AdBannerContent
import app.home3.ModuleRows.LargeBanner
import app.home3.ModuleRows.MediumBanner
import app.home3.ModuleRows.MusicList
import app.home3.ModuleRows.CategoryCard
import app.home3.ModuleRows.CommunityContent
import app.home3.ModuleRows.ShowInfo
import app.home3.ModuleRows.LorriTiaBanner
import app.home3.ModuleRows.StationGreeting
import app.home3.ModuleRows.ImageBannerCarousel
import app.home3.ModuleRows.ItemCard
import app.home3.ModuleRows.RegularListItem
import app.home3.ModuleRows.LinkItems
import app.home3.ModuleRows.PulsatingDot
import app.home3.ModuleRows.StationMarquee
import app.home3.ModuleRows.HorizontalProgramListCard
import app.home3.ModuleRows.StationSelector
import app.home3.ModuleRows.ShowList
import app.home3.ModuleRows.VideoShorts
import app.home3.ModuleRows.HorizontalStationList
import app.home3.ModuleRows.StationProgramsTabs
import app.home3.ModuleRows.MeshGradientBackground
import app.home3.ModuleRows.TitledModuleList
import app.home3.ModuleRows.TrackList
import app.home3.ModuleRows.HtmlWebView
import app.ui.state.WebViewModuleState

/**
 * Holds the full module list and the callbacks. A row reads modules[index], so the list must cover
 * every index the lazy list requests, or the lookup throws IndexOutOfBoundsException.
 */
class ModuleListItem(
    private val modules:List<ModuleVo>,
    private val onModuleClick:(Long, SectionType) -> Unit,
    private val onItemClick:(AudioModuleVo) -> Unit,
    private val onRetry:() -> Unit,
    private val onBannerClick:(String?) -> Unit,
    private val context:UriHandler,
    private val onDismiss:() -> Unit,
    private val onShowAll:(Int, ModuleVo) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit>
{
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    )
    {
        // Builds a change mask from the caller's mask, with two bits for the item scope and two
        // for the index.
        var dirty = changed
        // The scope is compared with the stored one only when the caller left the scope bits
        // unset: 4 means it differs and 2 that it matches.
        if ((changed and 6) == 0)
        {
            dirty = dirty or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        // The index is handled the same way, with 32 for changed and 16 for unchanged.
        if ((changed and 48) == 0)
        {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body may be skipped only when the mask, masked with 147, equals 146. Example:
        // changed=0 with scope and index both unchanged gives 2 or 16 = 18, and 18 and 147 = 18,
        // which is not 146, so the row is drawn.
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1))
        {
            // Skipping must jump past the whole group so the slot table stays aligned with the
            // previous run.
            composer.skipToGroupEnd()
            return
        }
        val moduleVo = modules[index]
        // This outer group surrounds the dispatch; each branch below opens and closes its own
        // nested group before this one ends.
        composer.startReplaceGroup(541691111)
        // Dispatches on the ordinal of the module's SectionType.
        when (moduleVo.template.rowOrdinal)
        {
            0 ->
            {
                // Each branch uses a distinct group key, so when a row switches kind, the previous
                // branch's remembered slots are discarded instead of reused.
                composer.startReplaceGroup(1402941665)
                // Ordinal 0 builds AddBannerState with no arguments, so this row does not use the
                // module's own data.
                StationGreeting(
                    AddBannerState(

                    ), composer, 0
                )
                composer.endReplaceGroup()
            }
            1 ->
            {
                composer.startReplaceGroup(1402954255)
                StationMarquee(CardBannerState(moduleVo), composer, 0)
                composer.endReplaceGroup()
            }
            2 ->
            {
                composer.startReplaceGroup(1402944737)
                // Ordinal 2 hands both the module-click and the item-click callbacks to the row.
                StationSelector(
                    FeaturedPodcastBannerState(moduleVo),
                    onModuleClick,
                    onItemClick,
                    null,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            3 ->
            {
                composer.startReplaceGroup(1402958888)
                // Ordinal 3 is the only row that receives onRetry.
                LorriTiaBanner(
                    FeaturedProgramsBannerState(
                        moduleVo, ""
                    ), onRetry, onItemClick, composer, 0
                )
                composer.endReplaceGroup()
            }
            4 ->
            {
                composer.startReplaceGroup(542416820)
                // Ordinal 4 passes the plain Modifier companion, with no extra styling.
                AudioStreamCard(AudioStreamState(moduleVo), Modifier, composer, 0)
                composer.endReplaceGroup()
            }
            5 ->
            {
                composer.startReplaceGroup(1402977938)
                HorizontalProgramListCard(
                    null,
                    HorizontalProgramListState(
                        moduleVo
                    ), onItemClick, null, composer, 0, 9
                )
                composer.endReplaceGroup()
            }
            6 ->
            {
                composer.startReplaceGroup(1402984650)
                // Ordinal 6 draws the same card as ordinal 5, but on a colored rectangular
                // background and with item clicks ignored.
                val modifier = Modifier.background(colorResource(2131099891, composer), RectangleShape)
                val state = HorizontalProgramListState(moduleVo)
                // This nested group scopes the remembered slot to this branch.
                composer.startReplaceGroup(1402993684)
                // The first composition finds Composer.Empty and stores the no-op listener; later
                // runs read the same object back from the slot.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty)
                {
                    remembered = NoOpInstanceAction
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as (AudioModuleVo) -> Unit
                composer.endReplaceGroup()
                HorizontalProgramListCard(modifier, state, click, null, composer, 384, 8)
                composer.endReplaceGroup()
            }
            7, 8 ->
            {
                composer.startReplaceGroup(1402998949)
                // Ordinals 7 and 8 share one branch and one group key, so switching between them
                // keeps the row's slots.
                EndlessScrollTravelItems(
                    null,
                    HorizontalAudioListState(
                        moduleVo
                    ), null, composer, 0, 5
                )
                composer.endReplaceGroup()
            }
            9 ->
            {
                composer.startReplaceGroup(1403003770)
                // Ordinals 9 and 11 render the same way; only the group key differs.
                ItemCard(ItemCardState(moduleVo, false), null, composer, 0, 2)
                composer.endReplaceGroup()
            }
            11 ->
            {
                composer.startReplaceGroup(1403011354)
                ItemCard(ItemCardState(moduleVo, false), null, composer, 0, 2)
                composer.endReplaceGroup()
            }
            13 ->
            {
                composer.startReplaceGroup(1403019226)
                // Ordinal 13 draws a MusicList from BulletinListState and takes no callbacks.
                MusicList(
                    BulletinListState(
                        moduleVo
                    ), composer, 0
                )
                composer.endReplaceGroup()
            }
            14 ->
            {
                composer.startReplaceGroup(1403025753)
                // Ordinal 14 differs from 9 and 11 only by passing true to ItemCardState.
                ItemCard(ItemCardState(moduleVo, true), null, composer, 0, 2)
                composer.endReplaceGroup()
            }
            15 ->
            {
                composer.startReplaceGroup(1403033457)
                // Ordinals 15 and 28 both build TitleModuleState but render it with different
                // composables.
                CategoryCard(
                    TitleModuleState(moduleVo),
                    onItemClick,
                    onModuleClick,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            16 ->
            {
                composer.startReplaceGroup(1403051918)
                HtmlWebView(null, WebViewModuleState(moduleVo), composer, 0)
                composer.endReplaceGroup()
            }
            17 ->
            {
                composer.startReplaceGroup(1403058333)
                // Ordinal 17 wraps the module in VerticalVideoListState and draws it as a
                // TrackList with both click callbacks.
                TrackList(
                    VerticalVideoListState(
                        moduleVo
                    ), onModuleClick, onItemClick, composer, 0
                )
                composer.endReplaceGroup()
            }
            18, 19 ->
            {
                composer.startReplaceGroup(1403069346)
                // Ordinals 18 and 19 share a branch and a group key, as 7 and 8 do.
                HorizontalStationList(
                    HorizontalStationListState(
                        moduleVo
                    ), onItemClick, onModuleClick, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            20 ->
            {
                composer.startReplaceGroup(1403079976)
                ShowInfo(
                    DisconnectionAudioListState(
                        moduleVo
                    ), null, composer, 0
                )
                composer.endReplaceGroup()
            }
            21 ->
            {
                composer.startReplaceGroup(1403144380)
                composer.startReplaceGroup(1403145664)
                val dismiss = onDismiss
                // composer.changed compares onDismiss by equality with the value stored last time.
                // A new lambda rebuilds the StubAction wrapper; otherwise the stored wrapper is
                // reused, so PulsatingDot sees a stable listener.
                val dismissChanged = composer.changed(dismiss)
                var remembered = composer.rememberedValue()
                if (dismissChanged || remembered == Composer.Empty)
                {
                    remembered = StubAction(dismiss)
                    composer.updateRememberedValue(remembered)
                }
                val moduleVo2 = remembered as () -> Unit
                composer.endReplaceGroup()
                PulsatingDot(moduleVo2, null, composer, 0)
                composer.endReplaceGroup()
            }
            23 ->
            {
                composer.startReplaceGroup(547436185)
                // Ordinal 23 gives the carousel two click paths: onBannerClick, and a URL opener
                // built on the UriHandler.
                val moduleVo2 = ImageBannerState(moduleVo)
                composer.startReplaceGroup(1403136080)
                val handler = context
                // changedInstance checks identity, so a different UriHandler object, even an equal
                // one, rebuilds UrlClickHandler.
                val handlerChanged = composer.changedInstance(handler)
                var remembered = composer.rememberedValue()
                if (handlerChanged || remembered == Composer.Empty)
                {
                    remembered = UrlClickHandler(
                        handler
                    )
                    composer.updateRememberedValue(remembered)
                }
                val context2 = remembered as (String) -> Unit
                composer.endReplaceGroup()
                ImageBannerCarousel(moduleVo2, null, onBannerClick, context2, composer, 0)
                composer.endReplaceGroup()
            }
            24 ->
            {
                composer.startReplaceGroup(1403085966)
                ShowList(
                    ShowListState(
                        moduleVo
                    ), onItemClick, onModuleClick, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            25 ->
            {
                composer.startReplaceGroup(1403158386)
                // Ordinals 25, 26 and 27 are ad slots that receive only the module's adId and
                // adRequest; they differ in which banner composable draws them.
                MediumBanner(moduleVo.adId, moduleVo.adRequest, null, composer, 0)
                composer.endReplaceGroup()
            }
            26 ->
            {
                composer.startReplaceGroup(1403163506)
                LargeBanner(moduleVo.adId, moduleVo.adRequest, null, composer, 0)
                composer.endReplaceGroup()
            }
            27 ->
            {
                composer.startReplaceGroup(1403168692)
                AdBannerContent(moduleVo.adId, moduleVo.adRequest, null, composer, 0)
                composer.endReplaceGroup()
            }
            28 ->
            {
                composer.startReplaceGroup(1403042798)
                TitledModuleList(
                    TitleModuleState(moduleVo),
                    onItemClick,
                    onModuleClick,
                    null,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            29 ->
            {
                composer.startReplaceGroup(1403174095)
                // Ordinal 29 hands over the module's subModules directly instead of wrapping the
                // module in a state object.
                MeshGradientBackground(
                    moduleVo.subModules,
                    onItemClick,
                    onModuleClick,
                    null,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            30 ->
            {
                composer.startReplaceGroup(1403103826)
                // Ordinal 30 passes onModuleClick for both of the row's callback slots.
                CommunityContent(
                    CommunityStationListState(
                        moduleVo
                    ), onModuleClick, onModuleClick, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            31 ->
            {
                composer.startReplaceGroup(1403114302)
                LinkItems(
                    LinkListState(
                        moduleVo
                    ), onItemClick, onModuleClick, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            32 ->
            {
                composer.startReplaceGroup(1403095373)
                // Ordinal 32 receives only the item-click callback.
                RegularListItem(
                    KeepListeningAudioListState(
                        moduleVo
                    ), onItemClick, null, composer, 0
                )
                composer.endReplaceGroup()
            }
            33 ->
            {
                composer.startReplaceGroup(1403124239)
                StationProgramsTabs(StationProgramsState(moduleVo), null, onItemClick, null, composer, 0, 10)
                composer.endReplaceGroup()
            }
            34 ->
            {
                composer.startReplaceGroup(1403150133)
                // Ordinal 34 is the only row that receives onShowAll.
                VideoShorts(VideoShortsState(moduleVo), onShowAll, null, composer, 0)
                composer.endReplaceGroup()
            }
            36 ->
            {
                // Ordinal 36 opens and closes an empty group and draws nothing, like the fallback
                // below.
                composer.startReplaceGroup(548936182)
                composer.endReplaceGroup()
            }
            else ->
            {
                // Any other ordinal, including a negative one, also yields an empty group, so the
                // group structure stays balanced.
                composer.startReplaceGroup(549008691)
                composer.endReplaceGroup()
            }
        }
        // Closes the outer group; every branch above has already closed its own.
        composer.endReplaceGroup()
    }
}
