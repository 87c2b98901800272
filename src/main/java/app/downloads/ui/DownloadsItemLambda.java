/*
 * Function2 wrapper that recomposes MediaContent.MediaActions with a captured modifier, three
 * booleans and two click callbacks.
 */
package app.downloads.ui;

import util.Unit;

import functions.Function0;
import functions.Function2;

import composer.ComposerKt;

import runtime.Composer;

import ui.modifier.Modifier;

public final class DownloadsItemLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Flags captured at creation; these, not the argument given to invoke, decide the flags for
     * the repeated call.
     */
    public final int changed;

    public DownloadsItemLambda(Modifier modifier, boolean enabled, boolean selected,
                               boolean visible, Function0 onClick, Function0 onLongClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The lowest bit of the stored flags is set before conversion; for example, stored flags 6
        // become 7 before updateChangedFlags.
        int updated = ComposerKt.updateChangedFlags(this.changed | 1);
        MediaContent.MediaActions(
                this.modifier,
                this.enabled,
                this.selected,
                this.visible,
                this.onClick,
                this.onLongClick,
                composer,
                updated
        );
        return Unit.INSTANCE;
    }
}
