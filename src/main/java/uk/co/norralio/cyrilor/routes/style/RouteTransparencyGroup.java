/*
 * A seek bar that snaps transparency to fixed steps, reports each snapped value to an optional
 * listener and fades the thumb to match. Progress is transparency in percent: opacity is read as
 * one minus progress over 100 and written the same way in reverse. Its saved state wraps the base
 * seek bar state in a Bundle together with the progress.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.common.base.Preconditions;

public class RouteTransparencyGroup extends AppCompatSeekBar {

    private static final String EXTRA_PARAM_TRANSPARENCY = RouteTransparencyGroup.class.getCanonicalName() + "EXTRA_PARAM_TRANSPARENCY";

    public OnTransparencyChangedListener mOnTransparencyChangedListener;

    public interface OnTransparencyChangedListener {
        void onTransparencyChanged(int transparency);
    }

    public RouteTransparencyGroup(Context context) {
        super(context);
        init();
    }

    public RouteTransparencyGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteTransparencyGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every progress change is snapped, whether it comes from the user or from code. Dragging
        // to 30 calls setInternalProgress(25), whose setProgress(25) fires this callback again;
        // rounding 25 gives 25, so the same value is set.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                setInternalProgress(roundValue(progress));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The base state is stored under the class's canonical name, so onRestoreInstanceState can
        // pull it back out.
        bundle.putParcelable(RouteTransparencyGroup.class.getCanonicalName(), super.onSaveInstanceState());
        bundle.putInt(EXTRA_PARAM_TRANSPARENCY, getProgress());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            int transparency = bundle.getInt(EXTRA_PARAM_TRANSPARENCY, 0);

            // Progress is applied before the base state is restored. A state that is not a Bundle
            // goes to the base class unchanged.
            setProgress(roundValue(transparency));
            state = bundle.getParcelable(RouteTransparencyGroup.class.getCanonicalName());
        }
        super.onRestoreInstanceState(state);
    }

    public void setOnTransparencyChangedListener(OnTransparencyChangedListener listener) {
        Preconditions.checkNotNull(listener);
        mOnTransparencyChangedListener = listener;
    }

    public float getCurrentOpacity() {
        int progress = getProgress();

        // Example: progress 25 gives 1 - 0.25 = 0.75.
        return 1 - (float)progress / 100;
    }

    public int getFormattedOpacity() {
        int progress = getProgress();

        return roundValue(progress);
    }

    public void setOpacity(float opacity) {
        // Example: opacity 0.6 gives (1 - 0.6) * 100 = 40, which rounds to 50. A cast that lands
        // one below the exact value, such as 29 instead of 30, still rounds to the same step, 25.
        int progress = (int)((1 - opacity) * 100 );
        int roundedValue = roundValue(progress);

        setProgress(roundedValue);
    }

    private void setInternalProgress(int formattedProgress) {
        if (mOnTransparencyChangedListener != null) {
            mOnTransparencyChangedListener.onTransparencyChanged(formattedProgress);
        }

        setProgress(formattedProgress);
        Drawable thumb = getThumb();
        if (thumb != null) {
            // Progress 0 keeps the thumb fully opaque at 255. Progress 25 gives 255 - 63.75 =
            // 191.25, cast to 191.
            thumb.setAlpha((int) (255 - (float) formattedProgress / 100 * 255));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the listener, so the detached view no longer calls back into its owner.
        mOnTransparencyChangedListener = null;
        super.onDetachedFromWindow();
    }

    private int roundValue(int value) {
        // Values needed are 0,10,25,50,75,90,100
        int result;
        // Each boundary sits about midway between neighbouring steps: 4 gives 0, 5 gives 10, 36
        // gives 25 and 37 gives 50.
        if (value < 5) {
            result = 0;
        } else if (value >= 5 && value < 17) {
            result = 10;
        } else if (value >= 17 && value < 37) {
            result = 25;
        } else if (value >= 37 && value < 62) {
            result = 50;
        } else if (value >= 62 && value < 82) {
            result = 75;
        } else if (value >= 82) {
            result = 90;
        } else {
            result = 100;
        }

        return result;
    }
}
