/*
 * Each public method takes one home module's UI state, or ad parameters, plus the click callbacks
 * and the Composer, and draws it with one composable. Most list-like states go through the private
 * row helper, which turns the module's title and sub-modules into a ModuleRow; they differ only in
 * which callbacks they wire and whether the cards are large. The logo, the header, the featured
 * banners, the web module, the on-air dot, the image banners and the three ad sizes each call
 * their own composable instead. No state is kept between calls; each call draws into the composer
 * it was handed.
 */
package app.home3;

import ads.banner.AdBannerKtKt;
import ads.banner.AdBannerLargeKtKt;
import ads.banner.AdBannerMediumKtKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cover.sync.LogoKtKt;
import app.data.audio.AudioModuleVo;
import app.module.ModuleVo;
import app.module.SubModuleVo;
import app.module.ui.AudioStreamState;
import app.module.ui.ImageBannerState;
import app.module.ui.ItemCardState;
import app.module.ui.LinkListState;
import app.module.ui.ShowListState;
import app.module.ui.StationProgramsState;
import app.module.ui.VideoShortsState;
import app.ui.featured.FeaturedComposablesKt;
import app.ui.state.AddBannerState;
import app.ui.state.BulletinListState;
import app.ui.state.CardBannerState;
import app.ui.state.CommunityStationListState;
import app.ui.state.DisconnectionAudioListState;
import app.ui.state.FeaturedPodcastBannerState;
import app.ui.state.FeaturedProgramsBannerState;
import app.ui.state.HorizontalAudioListState;
import app.ui.state.HorizontalProgramListState;
import app.ui.state.HorizontalStationListState;
import app.ui.state.KeepListeningAudioListState;
import app.ui.state.TitleModuleState;
import app.ui.state.VerticalVideoListState;
import app.ui.state.WebViewModuleState;
import com.google.android.gms.ads.AdRequest;
import home.header.HomeHeaderKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import program.ui.ProgramItemKt;

/**
 * The row composables ModuleListItem calls in compiled form (each handed the Composer and a changed
 * mask), which Kotlin can't call by that signature: each hands on to a composable's compiled
 * function. The callers' changed masks describe their own arguments, so 0 (compare every input) is
 * handed on; a null modifier stands for the default one. Arguments the callers always leave at their
 * default (null) are taken as Object and not used.
 */
public final class ModuleRows {
    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private ModuleRows() {
    }

    /**
     * Every modifier below passes through here because the Kotlin composables declare Modifier as
     * non-null, and a Java null would fail Kotlin's null check on that parameter.
     */
    private static Modifier orDefault(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    /**
     * The common path: onOpenAt stays null, so a card's tap falls to ModuleRowItem's next choice.
     * That is the item callback for a card with audio, else the module callback. With both
     * callbacks null, the cards only show.
     */
    private static void row(ModuleVo module, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, boolean large, Composer composer) {
        // The trailing 0, 0 are the changed mask and the default mask; a default mask of 0 makes
        // the compiled ModuleRow use every argument as passed, including the explicit null
        // onOpenAt.
        ModuleRowKt.ModuleRow(module.getTitle(), module.getSubModules(), onItemClick, onModuleClick, null, orDefault(modifier), large, composer, 0, 0);
    }

    /** The header module: the station logo. */
    public static void StationGreeting(AddBannerState state, Composer composer, int changed) {
        LogoKtKt.LogoImage(state, composer, 0);
    }

    public static void StationMarquee(CardBannerState state, Composer composer, int changed) {
        HomeHeaderKt.HomeHeader(state, composer, 0);
    }

    /** A featured podcast: its image opens the program (content id and type), its play button plays the module's audio. */
    public static void StationSelector(FeaturedPodcastBannerState state, Function2 onModuleClick, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
        // Only the module reaches the program click; the banner state the callback also receives
        // is ignored, and the module's content id and template go to onModuleClick as a row card's
        // would.
        Function2<FeaturedPodcastBannerState, ModuleVo, Unit> onClickProgram = (banner, module) -> {
            onModuleClick.invoke(module.getContentId(), module.getContentTemplate());
            // Java lambdas implementing Kotlin's Function types must return a value, so each
            // returns Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        // Plays the module's own AudioModuleVo, not any sub-module's.
        Function1<ModuleVo, Unit> onPlay = module -> {
            onItemClick.invoke(module.getAudioModuleVo());
            return Unit.INSTANCE;
        };
        ProgramItemKt.ProgramItem(state, onClickProgram, onPlay, orDefault(modifier), composer, 0, 0);
    }

    /**
     * Both callbacks go through untouched; FeaturedProgramsBanner decides what the stations tap
     * and the program play do.
     */
    public static void LorriTiaBanner(FeaturedProgramsBannerState state, Function0 onClickStations, Function1 onPlayProgram, Composer composer, int changed) {
        FeaturedComposablesKt.FeaturedProgramsBanner(state, onClickStations, onPlayProgram, composer, 0);
    }

    /**
     * With no callbacks, no card in this row reacts to a tap.
     */
    public static void AudioStreamCard(AudioStreamState state, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), null, null, modifier, false, composer);
    }

    /**
     * The unused Object and the defaults mask only match the caller's compiled signature. Only
     * onItemClick is wired, so a card without audio is not clickable.
     */
    public static void HorizontalProgramListCard(Modifier modifier, HorizontalProgramListState state, Function1 onItemClick, Object unused, Composer composer, int changed, int defaults) {
        row(state.getModule(), onItemClick, null, modifier, false, composer);
    }

    public static void EndlessScrollTravelItems(Modifier modifier, HorizontalAudioListState state, Object unused, Composer composer, int changed, int defaults) {
        row(state.getModule(), null, null, modifier, false, composer);
    }

    /**
     * The only row that can draw wide cards: a true getLarge() picks module_card_column_width over
     * module_card_box_width.
     */
    public static void ItemCard(ItemCardState state, Modifier modifier, Composer composer, int changed, int defaults) {
        row(state.getModule(), null, null, modifier, state.getLarge(), composer);
    }

    public static void MusicList(BulletinListState state, Composer composer, int changed) {
        row(state.getModule(), null, null, null, false, composer);
    }

    public static void CategoryCard(TitleModuleState state, Function1 onItemClick, Function2 onModuleClick, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, null, false, composer);
    }

    /**
     * No callback is passed: the web module's links reach LocalPromotedModuleClick or the browser
     * inside WebModule.
     */
    public static void HtmlWebView(Modifier modifier, WebViewModuleState state, Composer composer, int changed) {
        ModuleRowKt.WebModule(state.getModule(), orDefault(modifier), composer, 0, 0);
    }

    /**
     * This state is drawn as an ordinary row whose taps play or open through the two callbacks;
     * VideoShorts is the path that opens a player at an index.
     */
    public static void TrackList(VerticalVideoListState state, Function2 onModuleClick, Function1 onItemClick, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, null, false, composer);
    }

    public static void HorizontalStationList(HorizontalStationListState state, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, modifier, false, composer);
    }

    /**
     * Display-only, like AudioStreamCard: no callbacks are wired.
     */
    public static void ShowInfo(DisconnectionAudioListState state, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), null, null, modifier, false, composer);
    }

    /**
     * onClick goes through unchanged; the pulse animation and its timing live in OnAirDot.
     */
    public static void PulsatingDot(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ModuleRowKt.OnAirDot(onClick, orDefault(modifier), composer, 0, 0);
    }

    /**
     * ImageBannerRow hands the module's contentUrl to both callbacks for every banner, so all
     * banners of one module open the same link.
     */
    public static void ImageBannerCarousel(ImageBannerState state, Modifier modifier, Function1 onBannerClick, Function1 openUrl, Composer composer, int changed) {
        ModuleRowKt.ImageBannerRow(state.getModule(), onBannerClick, openUrl, orDefault(modifier), composer, 0, 0);
    }

    public static void ShowList(ShowListState state, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, modifier, false, composer);
    }

    /**
     * The three ad methods differ only in the banner composable they call; adId and adRequest go
     * through unchanged.
     */
    public static void MediumBanner(String adId, AdRequest adRequest, Modifier modifier, Composer composer, int changed) {
        AdBannerMediumKtKt.AdBannerMedium(adId, adRequest, orDefault(modifier), composer, 0, 0);
    }

    public static void LargeBanner(String adId, AdRequest adRequest, Modifier modifier, Composer composer, int changed) {
        AdBannerLargeKtKt.AdBannerLarge(adId, adRequest, orDefault(modifier), composer, 0, 0);
    }

    public static void AdBannerContent(String adId, AdRequest adRequest, Modifier modifier, Composer composer, int changed) {
        AdBannerKtKt.AdBanner(adId, adRequest, orDefault(modifier), composer, 0, 0);
    }

    public static void TitledModuleList(TitleModuleState state, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, modifier, false, composer);
    }

    /** Sub-modules without a module of their own: a row with no title. */
    public static void MeshGradientBackground(List<SubModuleVo> subModules, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, Composer composer, int changed) {
        // The empty title makes ModuleRow skip its title text, which it draws only when the title
        // is not blank.
        ModuleRowKt.ModuleRow("", subModules, onItemClick, onModuleClick, null, orDefault(modifier), false, composer, 0, 0);
    }

    /** Community stations: both callbacks open (id, type); a station opens through the first. */
    public static void CommunityContent(CommunityStationListState state, Function2 onOpenStation, Function2 onOpenTitle, Modifier modifier, Composer composer, int changed) {
        // onOpenTitle is never called. With no item callback, a station card opens through
        // onOpenStation rather than playing its stream.
        row(state.getModule(), null, onOpenStation, modifier, false, composer);
    }

    public static void LinkItems(LinkListState state, Function1 onItemClick, Function2 onModuleClick, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), onItemClick, onModuleClick, modifier, false, composer);
    }

    public static void RegularListItem(KeepListeningAudioListState state, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
        row(state.getModule(), onItemClick, null, modifier, false, composer);
    }

    /**
     * The modifier comes before onItemClick here only to match the caller's compiled signature;
     * the row is wired like RegularListItem.
     */
    public static void StationProgramsTabs(StationProgramsState state, Modifier modifier, Function1 onItemClick, Object unused, Composer composer, int changed, int defaults) {
        row(state.getModule(), onItemClick, null, modifier, false, composer);
    }

    /** Vertical videos: a tap opens the video player at that video (index, module). */
    public static void VideoShorts(VideoShortsState state, Function2 onOpen, Modifier modifier, Composer composer, int changed) {
        // The module is read once and captured, so every tap reports this same module together
        // with the tapped index.
        ModuleVo module = state.getModule();
        // ModuleRow calls this with the card's position in its list; for example, a tap on the
        // third card calls onOpen(2, module).
        Function1<Integer, Unit> onOpenAt = index -> {
            onOpen.invoke(index, module);
            return Unit.INSTANCE;
        };
        // Because onOpenAt is given, it takes every card's tap ahead of the audio and module
        // callbacks, which are null here anyway.
        ModuleRowKt.ModuleRow(module.getTitle(), module.getSubModules(), null, null, onOpenAt, orDefault(modifier), false, composer, 0, 0);
    }
}
