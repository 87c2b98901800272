/*
 * Replays a MediaSelectionView.MediaSelectionList call. The list, item function, content function
 * and Modifier.Companion are captured once and handed to MediaSelectionList on each invoke, with
 * the Composer that invoke receives.
 */
package app.compose3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import D.d_2;

public final class ListComposableInvoker implements Function2 {
    /**
     * Holds the constructor's tokens argument, while $largeButton holds its content argument;
     * invoke passes $largeButton third and this field fourth.
     */
    public final Modifier.Companion $content;
    public final Function1 $itemView;
    public final Function2 $largeButton;
    public final List $list;

    public ListComposableInvoker(List list, Function1 function1, Function2 content, Modifier.Companion tokens, int changed) {
        this.$list = list;
        this.$itemView = function1;
        this.$largeButton = content;
        this.$content = tokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags argument is d_2.r(1) on every call.
        MediaSelectionView.MediaSelectionList(this.$list, this.$itemView, this.$largeButton, this.$content, composer, d_2.r(1));
        return Unit.INSTANCE;
    }
}
