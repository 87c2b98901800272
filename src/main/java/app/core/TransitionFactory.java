/*
 * Builds the animation bindings for an enter/exit transition on demand. init binds the enter and
 * exit deferred motions, each only when its factory is present, to spec and target functions that
 * read the shared enter and exit specs. It then optionally binds the size motion and packs the
 * three bindings, any of which may be null, into TransitionAnimations.
 */
package app.core;

import animation.StateTransition;

public final class TransitionFactory implements TransitionInitializer {

    public final StateTransition.DeferredMotion enterFactory;
    public final StateTransition.DeferredMotion exitFactory;
    public final StateTransition transition;
    public final EnterSpec context;
    public final ExitSpec overlay;
    public final StateTransition.DeferredMotion sizeFactory;

    public TransitionFactory(StateTransition.DeferredMotion enterFactory, StateTransition.DeferredMotion exitFactory, StateTransition transition, EnterSpec context, ExitSpec overlay, StateTransition.DeferredMotion sizeFactory) {
        this.enterFactory = enterFactory;
        this.exitFactory = exitFactory;
        this.transition = transition;
        this.context = context;
        this.overlay = overlay;
        this.sizeFactory = sizeFactory;
    }

    @Override
    public final TransitionAnimations init() {
        // Stays null unless sizeFactory is set.
        StateTransition.DeferredMotion.Binding sizeBinding = null;

        StateTransition.DeferredMotion.Binding enterBinding;
        if(this.enterFactory != null) {
            EnterSpecFn enterSpec = new EnterSpecFn(this.context, this.overlay);
            enterBinding = this.enterFactory.animate(enterSpec, new EnterTargetFn(this.context, this.overlay));
        } else {
            enterBinding = null;
        }

        StateTransition.DeferredMotion.Binding exitBinding;
        if(this.exitFactory != null) {
            ExitSpecFn exitSpec = new ExitSpecFn(this.context, this.overlay);
            exitBinding = this.exitFactory.animate(exitSpec, new ExitTargetFn(0, this.context, this.overlay));
        } else {
            exitBinding = null;
        }

        // Both branches only null-check the two data values, in an order chosen by whether the
        // current state is PreEnter. Either null throws NullPointerException before the size
        // binding is made.
        if(this.transition.transitionState.currentState.getValue() == VisibilityPhase.PreEnter) {
            this.context.data().getClass();
            this.overlay.data().getClass();
        } else {
            this.overlay.data().getClass();
            this.context.data().getClass();
        }

        if(this.sizeFactory != null) {
            // The size target is built with null as its first argument and 0 as its last; the spec
            // side is the shared singleton.
            SizeTargetFn sizeTarget = new SizeTargetFn(null, this.context, this.overlay, 0);
            sizeBinding = this.sizeFactory.animate(SizeSpecFn.INSTANCE, sizeTarget);
        }

        return new TransitionAnimations(enterBinding, exitBinding, sizeBinding);
    }
}
