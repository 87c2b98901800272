/*
 * Disposal callback that, when run, removes one key's entry from the shared state map and then
 * passes the same key to the scope's d.j call, in that order.
 */
package app.core;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

import snapshot.StateMap;

public final class AnimationDisposable implements runtime.DisposableResult {
   public final StateMap map;
   public final Object key;
   public final AnimatedContentTransitionScopeImpl scope;

   public AnimationDisposable(StateMap map, Object key, AnimatedContentTransitionScopeImpl scope) {
      this.map = map;
      this.key = key;
      this.scope = scope;
   }

   @Override
   public final void runAndRemove() {
      this.map.remove(this.key);
      this.scope.d.j(this.key);
   }
}
