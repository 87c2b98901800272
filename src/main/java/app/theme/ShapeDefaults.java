/*
 * Builds one Material 3 Shapes set at class initialization from three custom rounded shapes plus
 * the library's own large and extra-large defaults.
 */
package app.theme;

import androidx.compose.material3.Shapes;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.FixedCornerSize;

public final class ShapeDefaults {
	
	public static final Shapes shapes;

	static {
		// RoundedCornerShape takes corners in the order topStart, topEnd, bottomEnd, bottomStart,
		// so only topStart and bottomEnd round by 8, giving a diagonal cut.
		RoundedCornerShape small = new RoundedCornerShape(
				new FixedCornerSize(8f),
				new FixedCornerSize(0f),
				new FixedCornerSize(8f),
				new FixedCornerSize(0f)
		);
		// One size instance is shared by all four corners
		FixedCornerSize mediumCorner = new FixedCornerSize(16);
		RoundedCornerShape medium = new RoundedCornerShape(
				mediumCorner,
				mediumCorner,
				mediumCorner,
				mediumCorner
		);
		FixedCornerSize largeCorner = new FixedCornerSize(32);
		RoundedCornerShape large = new RoundedCornerShape(
				largeCorner,
				largeCorner,
				largeCorner,
				largeCorner
		);
		// Shapes takes extraSmall, small, medium, large, extraLarge in that order, so the local
		// small, medium and large fill the three smallest slots.
		shapes = new Shapes(
				small,
				medium,
				large,
				androidx.compose.material3.ShapeDefaults.INSTANCE.getLarge(), androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge()
		);
	}
}
