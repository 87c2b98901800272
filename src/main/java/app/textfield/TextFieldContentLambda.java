/*
 * Function2 that calls ModuleSectionKt.ModuleSection with the theme, leading and trailing content,
 * value-change callback and modifier captured at construction, plus the Composer it receives. The
 * second argument is unboxed and ignored. The stored changedFlags get bit 0 set and pass through
 * d_2.r before the call, so every invocation sends the same flag value.
 */
package app.textfield;

import D.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.modifier.i_2;
import state.TextFieldTheme;

public final class TextFieldContentLambda implements Function2 {
    public final int changedFlags;
    public final Function2 leadingContent;
    public final Function1 onValueChange;
    public final Function2 trailingContent;
    public final TextFieldTheme theme;
    public final i_2.a_2 modifier;

    public TextFieldContentLambda(TextFieldTheme textFieldTheme, Function2 leadingContent, Function2 trailingContent, Function1 onValueChange, i_2.a_2 modifier, int changedFlags) {
        this.theme = textFieldTheme;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored flags of 4 become 5 before d_2.r.
        int updateChangedFlags = d_2.r(this.changedFlags | 1);
        Function1 onValueChange = this.onValueChange;
        i_2.a_2 modifier = this.modifier;
        ModuleSectionKt.ModuleSection(this.theme, this.leadingContent, this.trailingContent, onValueChange, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
