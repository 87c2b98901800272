package app.dispatch;

import Eg.D_2;

import Sg.l_2;
import Sg.p_2;

import app.ui.state.HomeItemState;

import f0.i_2;

/**
 * Wraps a HomeItemContent call so it can be invoked later with only a composer.
 */
public final class ScreenContent implements p_2 {
    public final HomeItemState viewModel;
    public final l_2 onContent;
    public final int flags;
    public final int index;

    public ScreenContent(HomeItemState vm, l_2 callback, int flags, int index) {
        this.viewModel = vm;
        this.onContent = callback;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object code) {
        i_2 it = (i_2) composer;
        ((Integer) code).getClass();
        // flags | 1 always sets the lowest bit before r is applied.
        int r = D.d_2.r(flags | 1);
        HomeItemCard.HomeItemContent(viewModel, onContent, it, r, index);
        return D_2.a;
    }
}
