/*
 * Replays one of fifteen composables that take a Modifier and an int, storing both so the call can
 * be repeated with the Composer passed to invoke. Some branches derive flags with
 * updateChangedFlags and call the composable directly, returning Unit; others unbox the Integer
 * second argument and delegate to a recompose function whose result is returned. The stored int
 * plays a different role per variant: changed bits, a trailing argument, or the composable's
 * second parameter.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.image.OsMaterialImageHorizontalPagerComponentKt;
import uk.co.norralio.material.compose.placeholder.ElevationPlaceholdersKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreenKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt;
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsScreenKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewScreenKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint.WaypointsListComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantAUpsellComponentsKt;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final int flags;

    /**
     * Fixes variant 2 and drops its second int, so only the Modifier and the third int are kept.
     */
    public ScreenContentLambda(Modifier modifier, int unused, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The byte parameter only separates this overload from the int one below; its value is never
     * stored, and variant is taken as given.
     */
    public ScreenContentLambda(Modifier modifier, int flags, int variant, byte marker) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Sets the same fields as the byte overload; the last int is ignored.
     */
    public ScreenContentLambda(Modifier modifier, int flags, int variant, int unused) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Values 0 to 13 have their own branch; 14 and any value outside 0 to 13 fall to the
        // upsell default.
        switch (this.variant) {
            case 0:
                // Bit 0 is forced on, so flags 0 becomes 1 and 6 becomes 7 before
                // updateChangedFlags.
                int placeholderFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ElevationPlaceholdersKt.ElevationPlaceholder(this.modifier, (Composer) composerArg, placeholderFlags);
                return Unit.INSTANCE;
            case 1:
                int boxFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BoxKt.Box(this.modifier, (Composer) composerArg, boxFlags);
                return Unit.INSTANCE;
            case 2:
                // Here updateChangedFlags gets the constant 1, and the captured flags go after the
                // Composer as the last argument.
                int cursorFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AndroidCursorHandle_androidKt.b(this.modifier, cursorFlags, (Composer) composerArg, this.flags);
                return Unit.INSTANCE;
            case 3:
                int pagerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OsMaterialImageHorizontalPagerComponentKt.EmptyImagePager(this.modifier, (Composer) composerArg, pagerFlags);
                return Unit.INSTANCE;
            case 4:
                // The second argument must be an Integer on this and the other recompose branches,
                // or the cast throws ClassCastException.
                return ActivityOverviewScreenKt.recomposeActivityOverviewScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 5:
                return CompassScreenKt.recomposeCompassScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 6:
                // The constant 7 is used whatever was captured, and the captured flags go in as
                // the item's second argument instead of as changed bits.
                int selectorFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                MapSelectorComponentsKt.MapSelectorItem(this.modifier, this.flags, (Composer) composerArg, selectorFlags);
                return Unit.INSTANCE;
            case 7:
                return PhotosScreenKt.recomposePhotosScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 8:
                return UserPhotosScreenKt.recomposeUserPhotosScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 9:
                return UserReviewsScreenKt.recomposeUserReviewsScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 10:
                return AddReviewScreenKt.recomposeAddReviewScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 11:
                return ReviewsScreenKt.recomposeReviewsScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 12:
                // As with the selector item, the captured flags are the second argument, but the
                // changed value is built from the constant 1.
                int waypointFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WaypointsListComponentsKt.WaypointsListItem(this.modifier, this.flags, (Composer) composerArg, waypointFlags);
                return Unit.INSTANCE;
            case 13:
                return LastOpenedScreenKt.recomposeLastOpenedScreen(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                return VariantAUpsellComponentsKt.recomposeVariantAUpsell(this.modifier, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
