/*
 * Replays ScreenContent.SectionScreen with the five callbacks, the screen state and the modifier
 * companion captured at construction. Only trackingFlags shapes the flags passed on: its low bit
 * is set and the result goes through d_2.r. The composer's changed value is cast and dropped.
 */
package app.screen3;

import Eg.Unit;

import Sg.Function0;
import Sg.Function1;
import Sg.Function2;

import ui.modifier.Modifier;

import app.section.SectionDetailUiState;

import f0.Composer;

import D.d_2;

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

    /**
     * The values are stored in the order SectionScreen takes them, so constructor and call line up
     * one to one.
     */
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
        // For example, trackingFlags 8 becomes 9 and 2 becomes 3 before d_2.r. An odd value such
        // as 5 passes through unchanged.
        int compressed = d_2.r(trackingFlags | 1);
        SectionDetailUiState current = screenState;
        Modifier.Companion flags = composerFlags;
        // The composer and the derived flags are appended after the captured values, in that
        // order.
        ScreenContent.SectionScreen(navigate, content, onBack, onRetry, onClose, current, flags, composer, compressed);

        return Unit.a;
    }
}
