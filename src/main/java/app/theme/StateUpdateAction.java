/*
 * Stores the enabled flag and content lambda given to AppTheme. When invoked with a Composer and
 * an Integer, it calls AppTheme again with those same two values and returns Unit.
 */
package app.theme;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class StateUpdateAction implements Function2 {

	public final boolean enabled;
	
	public final ComposableLambdaImpl stateHolder;
	
	public StateUpdateAction(boolean enabled, ComposableLambdaImpl stateHolder,
			   int arbitraryUnusedForCtorParameterPlaceholder) {
		
		this.enabled = enabled;
		
		this.stateHolder = stateHolder;
	}
	
	// Re-runs the theme content with refreshed changed flags.
	@Override
	public final Object invoke(Object composer, Object somePassParam) {
		
		Composer host = (Composer) composer;
		
		((Integer) somePassParam).getClass();
		
		// The cast above throws ClassCastException for a non-Integer second argument and
		// NullPointerException for null, so AppTheme is not called in either case.
		AppThemeKt.AppTheme(
		
				enabled, stateHolder, 
				
				host, RecomposeScopeImplKt
						.updateChangedFlags(49)
		);
		
		return Unit.INSTANCE;
	}
}
