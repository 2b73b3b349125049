/*
 * Shows an activity type as a label with a small icon on its left. It picks the short or long
 * label according to a flag read from XML attributes. Every constructor passes its attributes to
 * init, which sets the flag once, and setActivityType then maps the enum to a string and a
 * drawable. A widget built without attributes always uses the long form.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.common.base.Preconditions;

import timber.log.Timber;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.routesync.model.ActivityType;

/**
 * A widget to display activity types in short and long forms
 */
public class ActivityTypeWidget extends DrawableTextView {

    /**
     * Stays false unless the first ActivityTypeWidget styleable attribute is true. It is read only
     * during construction.
     */
    private boolean mShortForm;

    public ActivityTypeWidget(Context context) {
        super(context);
        init(null);
    }

    public ActivityTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActivityTypeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ActivityTypeWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Processes the attributes specific to the ActivityTypeWidget
     *
     * @param attrs to initialise the widget with
     */
    private void init(AttributeSet attrs) {
        if (attrs == null) {
            Timber.d("no xml attributes to process");
            return;
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ActivityTypeWidget, 0, 0);
        // Index 0 is the first attribute of the ActivityTypeWidget styleable. An absent attribute
        // gives false.
        mShortForm = array.getBoolean(0, false);
        // The TypedArray must be recycled once read and not used afterwards.
        array.recycle();
    }

    /**
     * Set the activity type to display
     * @param activityType to be displayed
     */
    public void setActivityType(ActivityType activityType) {
        // Fails at once on null, before any text or icon changes.
        Preconditions.checkNotNull(activityType);

        int textResId;
        // Starts at 0 so the default case sets no icon. Passing 0 below clears the left drawable.
        int drawableResId = 0;

        switch (activityType) {
            case RUNNING:
                textResId = mShortForm ? R.string.routes_list_activity_running_short :
                        R.string.routes_list_activity_running;
                drawableResId = R.drawable.ic_activity_small_running;
                break;
            // Both cycling kinds share one label and one icon.
            case ON_ROAD_CYCLING:
            case OFF_ROAD_CYCLING:
                textResId = mShortForm ? R.string.routes_list_activity_cycling_short :
                        R.string.routes_list_activity_cycling;
                drawableResId = R.drawable.ic_activity_small_cycling;
                break;
            case WALKING:
                textResId = mShortForm ? R.string.routes_list_activity_walking_short :
                        R.string.routes_list_activity_walking;
                drawableResId = R.drawable.ic_activity_small_walking;
                break;
            // Any other enum value shows the unknown label in both forms, with no icon.
            default:
                textResId = R.string.routes_list_activity_unknown;
                break;
        }

        setText(textResId);
        // Only the left slot receives the icon; top, right and bottom are cleared.
        setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }
}
