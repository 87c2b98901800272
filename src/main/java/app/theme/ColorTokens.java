/*
 * Holds two packed Compose color values as longs, computed once from ARGB hex literals when the
 * class first initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorTokens {

	public static final long primaryColor;
	
	public static final long secondaryColor;
	
	
	static {
		
		ColorKt
			.Color(0xFF_FEF12BL);
		
		primaryColor = ColorKt
			.Color(0xFF_EB212DL);
		
		secondaryColor = ColorKt
			.Color(0xFF_0096D8L);
		
		ColorKt
			.Color(0xFF_033962L);
	}
}
