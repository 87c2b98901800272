/*
 * Fills the available space with the list scaffold, passing it two callbacks given at
 * construction, a handler built from the view model, and the current BeldaNorUiState from
 * stateHolder. The handler is kept in the composer's remembered slot inside a replace group, so
 * recompositions reuse one instance. When the change flags and the composer both allow skipping,
 * the body is skipped and the scaffold keeps its previous output.
 */
package app.compose.list;

import app.beldanor.BeldaNorViewModel;

import app.module.ModuleVo;

import app.ui.home.ActionHandler;

import app.beldanor.state.BeldaNorUiState;

import app.section.SectionType;

import scaffold.ListScaffold;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Lays out the list scaffold to fill its space, reading the current BeldaNorUiState from
 * stateHolder each time the body runs.
 */
public final class PagedContent implements Function2 {
    public final Modifier.Companion layoutKey;
    public final Function2<Long, SectionType, Unit> onPageChange;
    public final BeldaNorViewModel pageContent;
    public final Function2<Integer, ModuleVo, Unit> onItemChange;
    public final State stateHolder;

    public PagedContent(Modifier.Companion companion, Function2 action, BeldaNorViewModel state, Function2 modifier, State stateHolder) {
        this.layoutKey = companion;
        this.onPageChange = action;
        this.pageContent = state;
        this.onItemChange = modifier;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            this.layoutKey.then(fillElement);
            // Reading the State inside composition ties this body to the held value, so a new
            // value recomposes it.
            BeldaNorUiState value = (BeldaNorUiState) this.stateHolder.getValue();
            composer.startReplaceGroup(470748704);
            BeldaNorViewModel beldaNorViewModel = this.pageContent;
            // the handler is created again only when the view model changes
            boolean changed = composer.changedInstance(beldaNorViewModel);
            Object rememberedValue = composer.rememberedValue();
            // On the first composition the slot holds the Empty marker, so a handler is created
            // even with an unchanged view model.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionHandler(beldaNorViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            // The replace group is closed once the remembered slot has been read or written,
            // before the scaffold emits its own groups.
            composer.endReplaceGroup();
            ListScaffold.listScaffold(fillElement, this.onPageChange, function1, this.onItemChange, value, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
