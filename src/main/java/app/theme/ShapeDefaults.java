package app.theme;

import design.ShapeScheme;
import shape.CornerShape;
import shape.FixedCornerSize;

public final class ShapeDefaults {
	
	public static final ShapeScheme shapes;

	static {
		// Only the first and third corners get 8. The second and fourth stay square at 0.
		CornerShape small = new CornerShape(
				new FixedCornerSize(8f),
				new FixedCornerSize(0f),
				new FixedCornerSize(8f),
				new FixedCornerSize(0f)
		);
		// One size instance is shared by all four corners
		FixedCornerSize mediumCorner = new FixedCornerSize(16);
		CornerShape medium = new CornerShape(
				mediumCorner,
				mediumCorner,
				mediumCorner,
				mediumCorner
		);
		FixedCornerSize largeCorner = new FixedCornerSize(32);
		CornerShape large = new CornerShape(
				largeCorner,
				largeCorner,
				largeCorner,
				largeCorner
		);
		shapes = new ShapeScheme(
				small,
				medium,
				large,
				24
		);
	}
}
