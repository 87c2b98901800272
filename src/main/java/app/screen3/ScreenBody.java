/*
 * Compose body that shows the section detail through DetailContent.PodcastDetail. It passes the
 * action callback and a remembered Function1 built as a RadioCallback over the dismissed
 * MutableState. ScreenScaffold hands in the same MutableState it reads to drive its animated
 * block, so the callback and the scaffold share that state.
 */
package app.screen3;

import app.detail.DetailContent;

import app.detail.SectionDetail;

import app.section.SectionDetailUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.player.RadioCallback;

public final class ScreenBody implements Function2 {
    public final SectionDetailUiState screenState;
    public final Function0<Unit> onAction;
    public final MutableState<Boolean> dismissed;

    public ScreenBody(SectionDetailUiState screenState, Function0<Unit> onAction, MutableState<Boolean> dismissed) {
        this.screenState = screenState;
        this.onAction = onAction;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and no content is emitted.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The detail comes from the state captured at construction. A newer state reaches this
            // body only through a new ScreenBody instance.
            SectionDetail detail = screenState.getDetail();

            composer.startReplaceGroup(-501346923);

            // The callback is remembered so it is created only once per composition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // This is built only when the slot holds the empty marker. Later passes reuse it,
                // so a ScreenBody rebuilt with a different MutableState still gets the callback
                // built over the first one, because the slot is not keyed on it.
                remembered = new RadioCallback(dismissed, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 setDismissed = (Function1) remembered;

            composer.endReplaceGroup();

            // The flags 384 are a constant, not derived from the incoming changed value.
            DetailContent.PodcastDetail(detail, onAction, setDismissed, null, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
