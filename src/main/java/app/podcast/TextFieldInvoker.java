/*
 * Composable function object that renders PodcastDetailsScreen with the modifier, UI state and
 * callbacks captured at construction.
 */
package app.podcast;

import compose.ComposerKt;

import util.Unit;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.modifier.Modifier;

import app.podcasts.ui.PodcastsListUiState;

public final class TextFieldInvoker implements Function2 {


   public final PodcastsListUiState layoutResult;
   public final Function1 onDone;
   public final Function2 onFocusChange;
   public final Modifier state;
   public final Function2 onValueChange;

   /**
    * The changed argument is accepted but not stored.
    */
   public TextFieldInvoker(Modifier state, PodcastsListUiState layoutResult, Function2 onValueChange, Function1 onDone, Function2 onFocusChange, int changed) {
      this.state = state;
      this.layoutResult = layoutResult;
      this.onValueChange = onValueChange;
      this.onDone = onDone;
      this.onFocusChange = onFocusChange;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed-flags argument is only checked to be non-null, and a null throws.
      // Flags recomputed from the constant 1 are passed instead, so the screen is called the same
      // way on every invocation.
      int flags = ComposerKt.updateChangedFlags(1);
      Function1 onDone = this.onDone;
      Function2 onFocusChange = this.onFocusChange;
      PodcastDetailsScreenKt.PodcastDetailsScreen(this.state, this.layoutResult, this.onValueChange, onDone, onFocusChange, composer, flags);
      return Unit.INSTANCE;
   }
}
