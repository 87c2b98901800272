/*
 * Stateless composable body that draws the ic_close_black_24_dp drawable tinted with the
 * open_color_black color resource.
 */
package app.navigation2;

import es.raltalix.project.android.R;

public final class IconLambda implements kotlin.jvm.functions.Function2 {

    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the previous output is kept and the icon is not drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            material.D0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close_black_24_dp, composer, 0), null, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.open_color_black, composer, 0), composer, 48, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
