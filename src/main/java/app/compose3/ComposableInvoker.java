/*
 * Replays a SubModuleView.SubModuleItem call. The constructor captures the channel, content
 * function, modifier, enabled flag and change flags, and each invoke runs SubModuleItem with them
 * on the Composer it is given.
 */
package app.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import D.d_2;

import app.module.SubModuleVo;

public final class ComposableInvoker implements Function2 {
    public final SubModuleVo $channel;
    public final Function1 $content;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $changed;

    public ComposableInvoker(SubModuleVo channelVo3, Function1 layoutManager, Modifier modifier, boolean enabled, int changed) {
        this.$channel = channelVo3;
        this.$content = layoutManager;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SubModuleVo channel = this.$channel;
        Function1 layoutManager = this.$content;
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        // Bit 0 is forced on before d_2.r, so a stored 6 is passed as 7 and a stored 7 stays 7.
        int changedFlags = d_2.r(this.$changed | 1);
        SubModuleView.SubModuleItem(channel, layoutManager, modifier, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
