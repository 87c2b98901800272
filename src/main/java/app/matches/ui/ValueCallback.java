/*
 * Zero-argument action that passes one stored value on to a one-argument callback. The constructor
 * used picks the kind. A MatchBo makes kind 0, which sends the match id as a Long; a String makes
 * kind 1, which sends the string unchanged.
 */
package app.matches.ui;

import app.bo.MatchBo;

import utils.TextUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function0 {

    public final int kind;
    public final Object value;
    public final Function1 callback;

    public ValueCallback(MatchBo matchBo, Function1 function1) {
        this.kind = 0;
        this.value = matchBo;
        this.callback = function1;
    }

    public ValueCallback(Function1 function1, String str) {
        this.kind = 1;
        this.callback = function1;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is parsed as a long, and when parsing gives null the callback is never
                // called.
                Number longOrNull = TextUtilsKt.parseLongOrNull(((MatchBo) this.value).getId());
                if (longOrNull != null) {
                    long longValue = longOrNull.longValue();
                    this.callback.invoke(Long.valueOf(longValue));
                }
                break;
            default:
                // Any kind other than 0 lands here, so value must hold a String.
                this.callback.invoke((String) this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
