/*
 * Draws the camera-compass button's content: a right-arrow icon labelled with the locate-me camera
 * compass string and tinted with the theme's primary text colour, exposed as one shared Compose
 * lambda.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.component;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.theme.OsMaterialTheme;

final class CameraCompassButtonLambda implements Function2<Composer, Integer, Unit> {
    public static final CameraCompassButtonLambda INSTANCE = new CameraCompassButtonLambda();

    public CameraCompassButtonLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // When the low two bits of i equal 2 and D() returns true, no icon is emitted and V() is
        // called instead; any other flag value draws the icon.
        if ((i & 3) != 2 || !((GapComposer) composer).D()) {
            IconKt.a(PainterResources_androidKt.painterResource(uk.co.norralio.cyrilor.R.drawable.ic_arrow_right, composer, 0), StringResources_androidKt.d(composer, uk.co.norralio.cyrilor.R.string.locate_me_camera_compass_button), null, OsMaterialTheme.current(composer).textColors.primary, composer, 8, 4);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
