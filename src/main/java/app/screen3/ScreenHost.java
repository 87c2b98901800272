package app.screen3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.section.SectionDetailUiState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Restartable wrapper that forwards its captured arguments to the section screen composable.
public final class ScreenHost implements Function2 {
    public final Function1 navigate;
    public final Function2 content;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final SectionDetailUiState screenState;
    public final Modifier.Companion composerFlags;
    public final int trackingFlags;

    public ScreenHost(Function1 navigationAction, Function2 primaryContent, Function0 backDispatcher, Function0 retryHandler, Function0 closeHandler, SectionDetailUiState UiState, Modifier.Companion flags, int coroutineflags) {
        navigate = navigationAction;
        content = primaryContent;
        onBack = backDispatcher;
        onRetry = retryHandler;
        onClose = closeHandler;
        screenState = UiState;
        composerFlags = flags;
        trackingFlags = coroutineflags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of trackingFlags is forced on before RecomposeScopeImplKt.r, so a value of 4 is passed as 5
        // and a value of 5 stays 5.
        int compressed = RecomposeScopeImplKt.updateChangedFlags(trackingFlags | 1);
        SectionDetailUiState current = screenState;
        Modifier.Companion flags = composerFlags;
        // Arguments are forwarded in constructor order. The fields are final, so every call
        // renders the same captured state.
        ScreenContent.SectionScreen(navigate, content, onBack, onRetry, onClose, current, flags, composer, compressed);

        return Unit.INSTANCE;
    }
}
