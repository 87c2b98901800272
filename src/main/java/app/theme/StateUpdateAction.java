package app.theme;

import callbacks.TwoArgFunction;
import composition.ComposeHost;
import flags.ChangedFlags;
import lambdas.ContentLambda;
import kotlin.Unit;

public final class StateUpdateAction implements TwoArgFunction {

	public final boolean enabled;
	
	public final ContentLambda stateHolder;
	
	public StateUpdateAction(boolean enabled, ContentLambda stateHolder,
			   int arbitraryUnusedForCtorParameterPlaceholder) {
		
		this.enabled = enabled;
		
		this.stateHolder = stateHolder;
	}
	
	// Re-runs the theme content with refreshed changed flags.
	@Override
	public final Object invoke(Object composer, Object somePassParam) {
		
		// The casts throw ClassCastException for a non-ComposeHost composer or a non-Integer
		// second argument. A null second argument throws NullPointerException at getClass.
		ComposeHost host = (ComposeHost) composer;
		
		((Integer) somePassParam).getClass();
		
		AppThemeKt.AppTheme(
		
				enabled, stateHolder, 
				
				host, ChangedFlags
						.refresh(49)
		);
		
		return Unit.INSTANCE;
	}
}
