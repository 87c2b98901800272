/*
 * Composable body for the downloads list: it wraps DownloadsContentLambda as a remembered header
 * and hands it, with the list, click and item callbacks, to ModuleList. It then gives an
 * AnimatedLabel footer, built from the same state and onPlay, to d_2.b along with the showFlag
 * value. Both inner lambdas are built anew from the fields on each run, and each is passed to
 * rememberComposableLambda under its own fixed key.
 */
package app.downloads.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.ScrollNodeHolder;
import app.core.ScrollNodeImpl;
import app.core.ScrollNodes;

import app.data.audio.AudioModuleVo;
import app.episode.EpisodeDetailsUiState;
import app.home3.ModuleListKt2;
import app.module.ModuleVo;

import app.section.SectionType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class DownloadsScaffoldLambda implements Function2 {

    public final Function1<AudioModuleVo, Unit> onItemClick;
    public final Function2<Long, SectionType, Unit> listContent;
    public final Function0<Unit> onPlay;
    public final EpisodeDetailsUiState state;
    public final Function2<Integer, ModuleVo, Unit> itemContent;
    /**
     * Used both as the visibility given to d_2.b and as the state behind the toggle in
     * DownloadsContentLambda.
     */
    public final State<Boolean> showFlag;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRefresh;
    public final Function1<Long, Unit> onScroll;

    public DownloadsScaffoldLambda(EpisodeDetailsUiState state,
                                   Function2<? super Long, ? super SectionType, Unit> listContent,
                                   Function1<? super AudioModuleVo, Unit> onItemClick,
                                   Function2<? super Integer, ? super ModuleVo, Unit> itemContent,
                                   Function0<Unit> onBack,
                                   Function0<Unit> onRefresh,
                                   Function1<? super Long, Unit> onScroll,
                                   State<Boolean> showFlag,
                                   Function0<Unit> onPlay) {
        this.state = state;
        this.listContent = (Function2<Long, SectionType, Unit>) listContent;
        this.onItemClick = (Function1<AudioModuleVo, Unit>) onItemClick;
        this.itemContent = (Function2<Integer, ModuleVo, Unit>) itemContent;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onScroll = (Function1<Long, Unit>) onScroll;
        this.showFlag = showFlag;
        this.onPlay = onPlay;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;

        // Same skip rule as the header lambda: low bits 0b10 with a skipping composer leave the
        // earlier output in place.
        if ((((Number) changed).intValue() & 0b11) == 0b10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EpisodeDetailsUiState payload = state;
            List<ModuleVo> list = payload.modulesList;
            Function1<Long, Unit> scrollAction = onScroll;
            State<Boolean> emptyFlag = showFlag;
            Function1<AudioModuleVo, Unit> clickAction = onItemClick;
            Function0<Unit> backAction = onBack;
            Function0<Unit> retryAction = onRefresh;

            // Key 1449933280 identifies the remembered header; the inner lambda draws MediaContent
            // and adds MediaHeader only when modulesList is non-empty.
            Function2 header = ComposableLambdaKt.rememberComposableLambda(
                    1449933280,
                    true,
                    new DownloadsContentLambda(payload, clickAction, backAction, retryAction, scrollAction, emptyFlag),
                    composer, 54
            );

            // onItemClick reaches both the header and ModuleList, so a click in either place runs
            // the same callback.
            ModuleListKt2.ModuleList(
                    header,
                    listContent,
                    list,
                    onItemClick,
                    null,
                    null,
                    null,
                    null,
                    itemContent,
                    composer,
                    6,
                    0b0001_1110_0000
            );

            // Reading the State value during composition subscribes this lambda to it, so a change
            // of showFlag runs it again with the new visibility.
            boolean visible = showFlag.getValue().booleanValue();
            ScrollNodeHolder holder = ScrollNodes.createHolder();
            ScrollNodeImpl impl = ScrollNodes.createImpl();

            Function2 footer = ComposableLambdaKt.rememberComposableLambda(
                    1258152469,
                    true,
                    new AnimatedLabel(payload, onPlay),
                    composer, 54
            );

            // Receives the visibility, the scroll holder and node, and the footer lambda; the
            // holder and node are created fresh on every run.
            androidx.compose.animation.d_2.b(visible, null, holder, impl, null, footer, composer, 200064);
        }

        return Unit.INSTANCE;
    }
}
