/*
 * Replays MenuScreensKt.menuHost with a modifier companion, the player view model, a dismiss
 * callback, a content lambda and an Android context, all captured at construction. The incoming
 * changed value is cast and dropped. The flags come from d_2.r applied to the constant 449 on
 * every call.
 */
package app.icons;

import android.content.Context;

import Eg.Unit;

import Sg.Function0;
import Sg.Function2;

import ui.modifier.Modifier;

import app.player.miniplayer.PlayerViewModel;

import f0.Composer;

import D.d_2;

public final class ContextSlot implements Function2 {
    public final Modifier.Companion modifier;
    public final PlayerViewModel viewModel;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Context context;

    /**
     * The changed parameter is not stored. The flags passed on do not depend on it.
     */
    public ContextSlot(Modifier.Companion modifier, PlayerViewModel viewModel, Function0 function0, Function2 function2, Context context, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onDismiss = function0;
        this.content = function2;
        this.context = context;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        // The param2 cast just above throws unless an Integer is passed, even though its value
        // plays no part here.
        int compressed = d_2.r(449);
        MenuScreensKt.menuHost(modifier, viewModel, onDismiss, content, context, composer, compressed);
        return Unit.a;
    }
}
