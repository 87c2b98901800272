/*
 * Compose content lambda whose constructor chooses the kind. Kind 0 shows AcceptDialog with the
 * current WhatsNewUiState read from the held State, plus the content callback. Kind 1 shows
 * TermsAcceptDialog with texts from string resources and a remembered callback built from the
 * SettingsViewModel and content. Both kinds skip their body when nothing changed and the composer
 * is skipping.
 */
package app.ui.dialog;

import kotlin.Unit;

import app.ui.StateViewModel;

import app.player.surface.PlayerLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.settings3.SettingsViewModel;

import app.whatsnew.WhatsNewUiState;

import app.beldanor.ui.AcceptDialogKt;

import app.ui.terms.TermsDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.ui.res.StringResources_androidKt;

import app.content.DialogItem;

public final class ThemedLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Object stateHolder;

    public ThemedLambda(StateViewModel viewModel, Function0 content, State stateHolder) {
        this.kind = 0;
        this.content = content;
        this.stateHolder = stateHolder;
    }

    public ThemedLambda(SettingsViewModel stateHolder, Function0 content) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogItem texts;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean no argument changed. Only then, and only if the
                // composer is skipping, is the group skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Reading the State value inside composition ties this content to later
                    // changes of that state.
                    AcceptDialogKt.AcceptDialog((WhatsNewUiState) ((State) this.stateHolder).getValue(), this.content, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The first and last fields are empty, and the middle two are resolved from
                    // string resources in the current composition.
                    texts = new DialogItem("", StringResources_androidKt.stringResource(2131886842, composer2, 0), StringResources_androidKt.stringResource(2131886841, composer2, 0), "");
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.stateHolder;
                    // Throws NullPointerException if the view model is null.
                    settingsViewModel.getClass();
                    composer2.startReplaceGroup(479538247);
                    // The non-short-circuit | makes both comparisons run on every pass, which
                    // keeps the composer's slot sequence stable.
                    boolean changed = composer2.changedInstance(settingsViewModel) | composer2.changed(this.content);
                    Object remembered = composer2.rememberedValue();
                    // Rebuilds the callback only when the view model instance or content changed,
                    // or when no value has been remembered yet.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PlayerLambda(2, settingsViewModel, this.content);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceGroup();
                    TermsDialogKt.TermsAcceptDialog(texts, (Function1) remembered, null, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
