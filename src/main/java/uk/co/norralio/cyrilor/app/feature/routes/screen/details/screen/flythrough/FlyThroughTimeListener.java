/*
 * Advances the fly-through animation on each TimeAnimator tick. The listener moves the view
 * model's distance forward by the selected speed, or wraps it back to zero once it has passed the
 * total. When the route state is Loaded, it builds a new frame, distance label, elevation label
 * and progress value for that distance. It publishes them into the animationState flow with a
 * compare-and-set retry loop. All state is read from and written back to the shared view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough;

import android.animation.TimeAnimator;

import kotlin.math.MathKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.FlyThroughAnimationState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.FlyThroughFrame;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.model.RouteState;

public final class FlyThroughTimeListener implements TimeAnimator.TimeListener {
    public final FlyThroughViewModel viewModel;

    public FlyThroughTimeListener(FlyThroughViewModel flyThroughViewModel) {
        this.viewModel = flyThroughViewModel;
    }

    @Override // android.animation.TimeAnimator.TimeListener
    public final void onTimeUpdate(TimeAnimator timeAnimator, long j, long j2) {
        double d;
        Object expected;
        FlyThroughAnimationState currentState;
        ElevationModel elevationModel;
        FlyThroughFrame frame;
        String label;
        double d2;
        float f;
        FlyThroughViewModel flyThroughViewModel = this.viewModel;
        double d3 = flyThroughViewModel.distance;
        double d4 = flyThroughViewModel.totalDistance;
        MutableStateFlow animationStateFlow = flyThroughViewModel.animationState;
        // The reset happens only on the tick after distance has passed the total, so for one tick
        // the value can exceed totalDistance.
        if (d3 > d4) {
            flyThroughViewModel.distance = 0.0d;
        } else {
            // j2 is the time since the last tick in milliseconds, so the multiplier is distance
            // per second. For example, a multiplier of 2.0 with a 16 ms tick adds 0.032.
            flyThroughViewModel.distance = (((FlyThroughAnimationState) animationStateFlow.getValue()).speed.multiplier * j2) / 1000.0d + d3;
        }
        Object value = flyThroughViewModel.routeState.getValue();
        // Any other route state skips the publish step. The distance still advances, but no new
        // frame is emitted.
        RouteState.Loaded loaded = value instanceof RouteState.Loaded ? (RouteState.Loaded) value : null;
        if (loaded != null) {
            double d5 = flyThroughViewModel.distance;
            FlyThroughViewModel flyThroughViewModel2 = this.viewModel;
            // When no elevation is found for this distance, the elevation label is built from 0.0.
            Double elevation = FlyThroughViewModel.elevationAtDistance(loaded.elevationProfile, d5);
            if (elevation != null) {
                d = elevation.doubleValue();
            } else {
                d = 0.0d;
            }
            // Retry until the new state is published without a concurrent change
            while (true) {
                // This snapshot is the expected value for compareAndSet. If another writer
                // replaces the state first, the whole frame is rebuilt on the next pass.
                expected = animationStateFlow.getValue();
                currentState = (FlyThroughAnimationState) expected;
                elevationModel = loaded.elevationModel;
                // The frame is recomputed on every retry but always from the distance computed
                // above, so retries change only the base state that gets copied.
                frame = flyThroughViewModel2.createFrame(
                        flyThroughViewModel2.distance,
                        loaded.cameraPoints,
                        loaded.elevationProfile,
                        loaded.route,
                        elevationModel,
                        loaded.routeLength
                );
                label = flyThroughViewModel2.formatDistance(flyThroughViewModel2.distance);
                d2 = flyThroughViewModel2.distance;
                // Progress is the share of the route covered, scaled by the value from progressMax
                // and then passed through MathKt.c. For example, 250 of 1000 with a value of 100
                // gives 25.0 before that call.
                f = MathKt.c(((d2 / flyThroughViewModel2.totalDistance) * ((Number) FlyThroughViewModel.progressMax.h()).doubleValue()));

                // The new state copies currentState with the fresh frame, labels, unit system and
                // progress, plus the remaining fixed arguments. It replaces the flow value only if
                // that value is still the expected one.
                if (animationStateFlow.compareAndSet(
                        expected,
                        FlyThroughAnimationState.copyWithDefaults(currentState, frame,
                                label,
                                flyThroughViewModel2.formatElevation(d),
                                flyThroughViewModel2.unitSystem,
                                f,
                                false,
                                false,
                                null,
                                false,
                                false,
                                2000
            ))) {
                break;
            }
        }
        }
    }
}
