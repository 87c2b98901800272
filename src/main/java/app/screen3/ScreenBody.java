package app.screen3;

import app.detail.DetailContent;

import app.model.SectionDetail;

import app.section.SectionDetailUiState;

import Eg.Unit;

import Sg.Function0;
import Sg.Function1;
import Sg.Function2;

import f0.Composer;
import f0.j0_2;

import app.player.RadioCallback;

public final class ScreenBody implements Function2 {
    public final SectionDetailUiState screenState;
    public final Function0<Unit> onAction;
    public final j0_2<Boolean> dismissed;

    public ScreenBody(SectionDetailUiState screenState, Function0<Unit> onAction, j0_2<Boolean> dismissed) {
        this.screenState = screenState;
        this.onAction = onAction;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and composer.s() returns true, only
        // composer.v() runs and no content is emitted.
        if ((integer & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            SectionDetail detail = screenState.detail;

            // This K call is closed by the B call below on every path, and the cached-value lookup
            // must stay between them.
            composer.K(-501346923);

            // The callback is remembered so it is created only once per composition.
            Object remembered = composer.f();
            if (remembered == Composer.Companion.a) {
                remembered = new RadioCallback(dismissed, 1);
                composer.C(remembered);
            }
            Function1 setDismissed = (Function1) remembered;

            composer.B();

            DetailContent.PodcastDetail(detail, onAction, setDismissed, null, composer, 384);
        }
        return Unit.a;
    }
}
