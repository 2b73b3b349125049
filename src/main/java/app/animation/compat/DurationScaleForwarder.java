package app.animation.compat;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

/**
 * Bridges the platform ValueAnimator duration-scale callback, available from API 33, to the
 * dynamic-animation handler's listener.
 */
public final class DurationScaleForwarder implements ValueAnimator.DurationScaleChangeListener {

    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleForwarder(AnimationHandler.DurationScaleChangeListener33 listener) {
        this.listener = listener;
    }

    // Passes the new animator duration scale on to the owning animation handler.
    @Override
    public final void onChanged(float f) {
        this.listener.this$0.g = f;
    }
}
