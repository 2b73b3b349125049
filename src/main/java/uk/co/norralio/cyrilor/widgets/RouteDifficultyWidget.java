/*
 * Compound layout with three cumulative difficulty levels plus UNKNOWN. Choosing a level marks it
 * and every easier level: CHALLENGING lights all labels, values and both gradient segments;
 * MODERATE lights the moderate and leisurely pairs plus the left gradient; LEISURELY lights only
 * its own pair. init inflates the layout into this view and ButterKnife binds the children and
 * click handlers, which setState needs before it runs. Clicks step the rating, and the chosen
 * rating survives recreation through a Bundle.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.routesync.model.DifficultyRating;

/**
 * Widget for selecting a route difficulty rating
 */

public class RouteDifficultyWidget extends RelativeLayout implements SaveStateViewInterface {

    /**
     * Bundle key for the rating, kept beside the parent state under SUPER_SAVE_INSTANCE_STATE.
     */
    private static final String STATE_DIFFICULTY_STATE = RouteDifficultyWidget.class.getSimpleName() + "difficultyState";

    @BindView(R.id.routes_difficulty_challenging_label)
    TextView mChallengingLabel;

    @BindView(R.id.routes_difficulty_leisurely_label)
    TextView mLeisurelyLabel;

    @BindView(R.id.routes_difficulty_moderate_label)
    TextView mModerateLabel;

    @BindView(R.id.routes_difficulty_challenging_value)
    TextView mChallengingValue;

    @BindView(R.id.routes_difficulty_leisurely_value)
    TextView mLeisurelyValue;

    @BindView(R.id.routes_difficulty_moderate_value)
    TextView mModerateValue;

    @BindView(R.id.routes_gradient_left)
    View mGradientLeft;

    @BindView(R.id.routes_gradient_right)
    View mGradientRight;

    /**
     * This field is not pushed to the child views until setState is called.
     */
    private DifficultyRating mDifficulty = DifficultyRating.UNKNOWN;

    public RouteDifficultyWidget(Context context) {
        super(context);
        init();
    }

    public RouteDifficultyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteDifficultyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteDifficultyWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Wraps the parent's state together with the rating in a Bundle. Android calls this only for
     * views with an id and saving enabled.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SaveStateViewInterface.SUPER_SAVE_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putSerializable(STATE_DIFFICULTY_STATE, mDifficulty);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle goes straight to the parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mDifficulty = (DifficultyRating) bundle.getSerializable(STATE_DIFFICULTY_STATE);
            // Applies the restored rating to the views, not just to the field.
            setState(mDifficulty);
            // Unwraps the parent's own state so super receives exactly what it saved.
            state = bundle.getParcelable(SaveStateViewInterface.SUPER_SAVE_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    public DifficultyRating getSelectedDifficulty() {
        return mDifficulty;
    }

    /**
     * Every case sets all eight views explicitly, so moving in either direction clears whatever
     * the previous rating had selected.
     */
    public void setState(DifficultyRating difficulty) {
        mDifficulty = difficulty;
        switch (mDifficulty) {
            case CHALLENGING:
                mChallengingLabel.setSelected(true);
                mChallengingValue.setSelected(true);
                mModerateLabel.setSelected(true);
                mModerateValue.setSelected(true);
                mLeisurelyLabel.setSelected(true);
                mLeisurelyValue.setSelected(true);
                mGradientLeft.setSelected(true);
                mGradientRight.setSelected(true);
                return;
            case MODERATE:
                mChallengingLabel.setSelected(false);
                mChallengingValue.setSelected(false);
                mModerateLabel.setSelected(true);
                mModerateValue.setSelected(true);
                mLeisurelyLabel.setSelected(true);
                mLeisurelyValue.setSelected(true);
                mGradientLeft.setSelected(true);
                mGradientRight.setSelected(false);
                return;
            case LEISURELY:
                mChallengingLabel.setSelected(false);
                mChallengingValue.setSelected(false);
                mModerateLabel.setSelected(false);
                mModerateValue.setSelected(false);
                mLeisurelyLabel.setSelected(true);
                mLeisurelyValue.setSelected(true);
                mGradientLeft.setSelected(false);
                mGradientRight.setSelected(false);
                return;
            case UNKNOWN:
                mChallengingLabel.setSelected(false);
                mChallengingValue.setSelected(false);
                mModerateLabel.setSelected(false);
                mModerateValue.setSelected(false);
                mLeisurelyLabel.setSelected(false);
                mLeisurelyValue.setSelected(false);
                mGradientLeft.setSelected(false);
                mGradientRight.setSelected(false);
                return;
            // Reached only by a DifficultyRating constant not handled above.
            default:
                throw new IllegalArgumentException("Unknown UI State");
        }
    }

    /**
     * Tapping the level already chosen steps down one level (CHALLENGING to MODERATE to LEISURELY
     * to UNKNOWN); tapping any other level selects it. For example, at MODERATE, tapping moderate
     * gives LEISURELY and tapping challenging gives CHALLENGING. No listener is notified; callers
     * read getSelectedDifficulty.
     */
    @OnClick({R.id.routes_difficulty_challenging, R.id.routes_difficulty_leisurely, R.id.routes_difficulty_moderate,
            R.id.routes_difficulty_challenging_label, R.id.routes_difficulty_leisurely_label, R.id.routes_difficulty_moderate_label})
    protected void onDifficultySelected(View v) {
        switch (v.getId()) {
            case R.id.routes_difficulty_challenging:
            case R.id.routes_difficulty_challenging_label:
                if (mDifficulty == DifficultyRating.CHALLENGING) {
                    setState(DifficultyRating.MODERATE);
                } else {
                    setState(DifficultyRating.CHALLENGING);
                }
                break;
            case R.id.routes_difficulty_leisurely:
            case R.id.routes_difficulty_leisurely_label:
                if (mDifficulty == DifficultyRating.LEISURELY) {
                    setState(DifficultyRating.UNKNOWN);
                } else {
                    setState(DifficultyRating.LEISURELY);
                }
                break;
            case R.id.routes_difficulty_moderate:
            case R.id.routes_difficulty_moderate_label:
                if (mDifficulty == DifficultyRating.MODERATE) {
                    setState(DifficultyRating.LEISURELY);
                } else {
                    setState(DifficultyRating.MODERATE);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown View Id");
        }
    }

    private void init() {
        // Children are attached directly to this layout, and binding must follow because the
        // required views are looked up among them.
        inflate(getContext(), R.layout.routes_difficulty_widget, this);
        ButterKnife.bind(this);
    }
}
