/*
 * Captures the arguments for ThemedPanelKt.drawPanel and replays them when invoked with a
 * Composer: a modifier, two actions, an enabled flag, a WebViewArgsViewModel and two integers.
 */
package app.compose.stub;

import ads.encoding.WebViewArgsViewModel;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

import util.Unit;

public final class ThemedContent implements Function2 {
    public final Modifier painter;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final WebViewArgsViewModel shape;
    public final int width;
    public final int height;

    public ThemedContent(Modifier modifier, Function0 function0, Function0 function02, boolean z, WebViewArgsViewModel webViewArgsViewModel, int i, int i2) {
        this.painter = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
        this.enabled = z;
        this.shape = webViewArgsViewModel;
        this.width = i;
        this.height = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored width is ORed with 1 before D.d_2.r, so 4 becomes 5 and 5 stays 5, while
        // height goes through unchanged as the last argument.
        ThemedPanelKt.drawPanel(this.painter, this.onClick, this.onLongClick, this.enabled, this.shape, composer, D.d_2.r(this.width | 1), this.height);
        return Unit.INSTANCE;
    }
}
