package ui.screen.content;

import programming.viewmodel.ProgrammingViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the programming screen with its header and view model.
 */
public final class ContentRow implements Function2 {

    public final Function0 header;
    public final ProgrammingViewModel actions;

    public ContentRow(Function0 header, ProgrammingViewModel programmingViewModel, int changed) {
        this.header = header;
        this.actions = programmingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed mask of 1 is passed, so no stored change bits are passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProgrammingScreenKt.ProgrammingScreen(this.header, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}
