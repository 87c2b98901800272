package app.theme;

import ads.encoding.ColorConverter;

/**
 * Both fields are assigned exactly once, in the static block below.
 */
public final class ColorTokens {

	public static final long primaryColor;
	
	public static final long secondaryColor;
	
	
	static {
		
		ColorConverter
			.fromArgb(0xFF_FEF12BL);
		
		primaryColor = ColorConverter
			.fromArgb(0xFF_EB212DL);
		
		secondaryColor = ColorConverter
			.fromArgb(0xFF_0096D8L);
		
		ColorConverter
			.fromArgb(0xFF_033962L);
	}
}
