/*
 * Draws the compass button's content, a left-arrow icon whose description is the locate-me compass
 * string, tinted with the current theme's primary text colour, as one shared Compose lambda.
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

final class CompassButtonLambda implements Function2<Composer, Integer, Unit> {
    public static final CompassButtonLambda INSTANCE = new CompassButtonLambda();

    public CompassButtonLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Only the flag pattern 2 in the low two bits, together with D() returning true, sends
        // control to V() instead of drawing the icon.
        if ((i & 3) != 2 || !((GapComposer) composer).D()) {
            IconKt.a(PainterResources_androidKt.painterResource(uk.co.norralio.cyrilor.R.drawable.ic_arrow_left, composer, 0), StringResources_androidKt.d(composer, uk.co.norralio.cyrilor.R.string.locate_me_compass_button), null, OsMaterialTheme.current(composer).textColors.primary, composer, 8, 4);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
