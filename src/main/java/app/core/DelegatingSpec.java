/*
 * Wraps a BaseSpec so it can also serve as a ScrollSpec.
 */
package app.core;

public final class DelegatingSpec implements ScrollSpec, BaseSpec {
   public final BaseSpec delegate;

   public DelegatingSpec(BaseSpec delegate) {
      this.delegate = delegate;
   }
}
