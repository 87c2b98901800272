/*
 * Composable body that draws MediaContent for the episode state with the captured callbacks, then,
 * only when the state has modules, a MediaHeader. It keeps one ToggleAction, built from the
 * emptyFlag state, in the composer's remembered slot, so the same toggle callback is passed on
 * every recomposition.
 */
package app.downloads.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.audio.AudioModuleVo;
import app.episode.EpisodeDetailsUiState;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

public final class DownloadsContentLambda implements Function2 {

    public final EpisodeDetailsUiState state;
    public final Function1<AudioModuleVo, Unit> onItemClick;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRefresh;
    public final Function1<Long, Unit> onScroll;
    public final State<Boolean> emptyFlag;

    public DownloadsContentLambda(EpisodeDetailsUiState state,
                                  Function1<? super AudioModuleVo, Unit> onItemClick,
                                  Function0<Unit> onBack,
                                  Function0<Unit> onRefresh,
                                  Function1<? super Long, Unit> onScroll,
                                  State<Boolean> emptyFlag) {
        this.state = state;
        this.onItemClick = (Function1<AudioModuleVo, Unit>) onItemClick;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onScroll = (Function1<Long, Unit>) onScroll;
        this.emptyFlag = emptyFlag;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;

        // Low two bits equal to 0b10 mean the caller reports no changed inputs; if the composer
        // also allows skipping, the whole body is left as last drawn.
        if ((((Number) changed).intValue() & 0b11) == 0b10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group pins the remembered slot's position, so rememberedValue reads back
            // the toggle stored on an earlier pass.
            composer.startReplaceGroup(1843734197);
            Object rememberedValue = composer.rememberedValue();
            // EmptyComposerSlot marks the first composition; only then is a ToggleAction created
            // and stored, so later passes keep the same instance.
            if (rememberedValue == Composer.EmptyValue.EmptyComposerSlot) {
                rememberedValue = new ToggleAction(emptyFlag, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            composer.endReplaceGroup();

            MediaContent.MediaContent(
                    state,
                    onItemClick,
                    onBack,
                    onRefresh,
                    onScroll,
                    onToggle,
                    null,
                    composer,
                    0x30000
            );

            EpisodeDetailsUiState header = state;

            // With an empty modulesList no header is composed, and only the MediaContent remains.
            if (!header.modulesList.isEmpty()) {
                Modifier modifier = androidx.compose.foundation.layout.e_2.g(
                        Modifier.Companion,
                        PrimitiveResources_androidKt.dimensionResource(2131165564, composer, 0),
                        0,
                        2
                );

                MediaScreen.MediaHeader(header, modifier, composer, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
