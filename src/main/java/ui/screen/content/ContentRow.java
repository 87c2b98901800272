/*
 * Compose restart lambda that calls ProgrammingScreenKt.ProgrammingScreen again with the captured
 * header action and ProgrammingViewModel.
 */
package ui.screen.content;

import programming.viewmodel.ProgrammingViewModel;

import recompose.ComposerKt;

import runtime.Composer;

import util.Unit;

import functions.Function0;
import functions.Function2;

public final class ContentRow implements Function2 {

    public final Function0 header;
    public final ProgrammingViewModel actions;

    public ContentRow(Function0 header, ProgrammingViewModel programmingViewModel, int changed) {
        this.header = header;
        this.actions = programmingViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are built from the constant 1 on every call, whatever changed value the
        // constructor received.
        int flags = ComposerKt.updateChangedFlags(1);
        ProgrammingScreenKt.ProgrammingScreen(this.header, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}
