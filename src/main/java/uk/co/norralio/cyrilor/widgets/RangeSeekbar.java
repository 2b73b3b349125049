/*
 * Draws a horizontal slider with two thumbs that selects a sub-range (current min to current max)
 * inside an available range, with a text label under each thumb. init reads the layer-list track,
 * the thumb drawable and optional min, max and step values from XML attributes. onSizeChanged
 * stores the padded content box in mRect, which both rangeToCoordinate (value to x) and
 * calculateValue (x to value) use. On touch down the pressed thumb is picked by a hit test against
 * the bounds set by the last draw. Moves update that thumb's value and redraw, and up or cancel
 * reports the final pair to the listener.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import timber.log.Timber;

import uk.co.norralio.cyrilor.R;

/**
 * Range Seek Bar
 * * ( progress drawable must be layer list )
 * * ( thumb drawable may be bitmap or drawable )
 */

public class RangeSeekbar extends View {

    /**
     * onTouchEvent calls onProgressBeginToChange on every touch down, even one that hits no thumb.
     * It calls onProgressChanged on every up or cancel with the current pair, even when nothing
     * moved.
     */
    public interface ValueChangeListener{
        void onProgressBeginToChange();
        /*
         * when touch on seekbar ends triggered
         * */
        void onProgressChanged(RangeSeekbar seekbar, float min, float max);
    }

    /**
     * Turns a thumb value into its label text; without a formatter getLabel falls back to
     * String.valueOf, so 40 shows as "40.0".
     */
    public interface LabelFormatter{
        String getLabel(float value);
    }

    // max range value
    private float mMax = 100;
    // min range value
    private float mMin = 0;
    // min current value
    private float mCurrentMin = 0;
    // max current value
    private float mCurrentMax = 100;
    // distance between seekbar points
    private float mStep = -1;
    // seekbar thumb drawables
    private Drawable mThumbMin , mThumbMax;
    // layer 0 -> background, layer 1 -> progress
    private LayerDrawable mProgressDrawable;
    // touch down x coordinate of the dragged thumb
    private float mThumbMinDownPointer = -1, mThumbMaxDownPointer = -1;
    /**
     * Marks both a resource id that TypedArray did not find and an unset step; mStep starts at
     * this value and is compared against it as a float.
     */
    private static final int NOT_DEFINED = -1;
    /**
     * Filled by ButterKnife.bind in init; the label text size in pixels.
     */
    @BindDimen(R.dimen.range_seekbar_text_size)
    int mTestSize;
    /**
     * Gap in pixels between a thumb's bottom edge and its label's baseline.
     */
    @BindDimen(R.dimen.range_seekbar_text_padding)
    int mTextPadding;
    private ValueChangeListener mValueChangeListener;
    private LabelFormatter mLabelFormatter;
    /**
     * Configured once in init; shared by both labels.
     */
    private final Paint mTextPaint = new Paint();
    /**
     * Content box inside the padding, set in onSizeChanged; it stays empty until the first size
     * change, and all coordinate math is relative to it.
     */
    private final Rect mRect = new Rect();

    /**
     * init(null) loads no drawables, so a view built this way draws nothing and cannot be dragged.
     */
    public RangeSeekbar(Context context) {
        super(context);
        init(null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on every resize so the value-to-x mapping follows the new width.
        mRect.set(getPaddingStart(), getPaddingTop(), w - getPaddingEnd(),
            h - getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without attributes (the one-argument constructor, or edit mode) no drawables are loaded,
        // so there is nothing to draw.
        if (mProgressDrawable == null) {
            return;
        }
        canvas.save();
        // The two x positions are computed once and shared by the track fill, the thumbs and the
        // labels.
        int[] coordinate = rangeToCoordinate();
        // indicate current progress by progress drawable
        drawProgress(canvas, coordinate);
        // draw min and max thumb drawables
        drawThumbs(canvas, coordinate);
        // Labels are centred on each thumb's x and placed under the bounds drawThumbs has just
        // set, so they must be drawn after drawThumbs.
        drawLabel(canvas, getLabel(mCurrentMin), coordinate[0],
            mThumbMin.getBounds().bottom + mTextPadding);
        drawLabel(canvas, getLabel(mCurrentMax), coordinate[1],
            mThumbMax.getBounds().bottom + mTextPadding);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mValueChangeListener != null) {
                    mValueChangeListener.onProgressBeginToChange();
                }
                float x = event.getX();
                // The min thumb is tested first, so where both hit areas overlap (for example,
                // equal values) a press drags the min thumb.
                if (startDragThumb(mThumbMin, event)) {
                    // Later code only checks whether this is -1; the stored x itself is not read
                    // again.
                    mThumbMinDownPointer = x;
                } else if (startDragThumb(mThumbMax, event)) {
                    mThumbMaxDownPointer = x;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the thumb picked on down moves; a gesture that started off both thumbs
                // changes nothing.
                if (mThumbMinDownPointer != -1) {
                    // Below the available minimum the value is clamped to mMin; there is no upper
                    // clamp here beyond the check against the current max.
                    mCurrentMin = calculateValue(event);
                    if (mCurrentMin < mMin) {
                        mCurrentMin = mMin;
                    }
                    // When min reaches or passes the current max, it is put one step below it, or
                    // onto it when no step is set.
                    if (mCurrentMin >= mCurrentMax) {
                        mCurrentMin = mStep != NOT_DEFINED ? mCurrentMax - mStep : mCurrentMax;
                    }
                    invalidate();
                } else if (mThumbMaxDownPointer != -1) {
                    // Mirrors the min case: clamped to mMax above, and pushed one step above the
                    // current min when at or below it. For example, with min 40 and step 10,
                    // dragging max to 35 gives 50.
                    mCurrentMax = calculateValue(event);
                    if (mCurrentMax > mMax) {
                        mCurrentMax = mMax;
                    }
                    if (mCurrentMax <= mCurrentMin) {
                        mCurrentMax = mStep != NOT_DEFINED ? mCurrentMin + mStep : mCurrentMin;
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both markers are reset, so moves are ignored until a fresh down picks a thumb
                // again.
                mThumbMinDownPointer = -1;
                mThumbMaxDownPointer = -1;
                // Runs any click listener and accessibility click handling once per finished
                // gesture.
                performClick();
                if (mValueChangeListener != null) {
                    mValueChangeListener.onProgressChanged(this, mCurrentMin, mCurrentMax);
                }
        }

        // Returning true for every event keeps the rest of the gesture coming after down, even
        // when no thumb was hit.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Takes effect on the next draw; it does not invalidate.
     */
    public void setLabelFormater(LabelFormatter formater){
        mLabelFormatter = formater;
    }

    public void setValueChangeListener(ValueChangeListener listener){
        mValueChangeListener = listener;
    }

    /**
     * Both values are truncated down to a multiple of step and are not clamped to the available
     * range. For example, setRange(47, 93) with step 10 stores 40 and 90.
     */
    public void setRange(float min, float max) {
        if( min >= max ){
            throw new IllegalArgumentException("min value cannot be equal or greater than max value");
        }
        mCurrentMin = min;
        mCurrentMax = max;
        mCurrentMin = recalculateWithStep(min);
        mCurrentMax = recalculateWithStep(max);
        invalidate();
    }

    /**
     * Only the bounds change; the current values are not adjusted or clamped.
     */
    public void setAvailableRange(float min, float max){
        if( min >= max ){
            throw new IllegalArgumentException("min value cannot be equal or greater than max value");
        }
        mMin = min;
        mMax = max;
        invalidate();
    }

    /**
     * Returns a new array on each call, so callers may change it freely.
     */
    public float[] getAvailableRange() {
        return new float[]{mMin, mMax};
    }

    public float[] getRange() {
        return new float[] {mCurrentMin, mCurrentMax};
    }

    private String getLabel(float value){
        return mLabelFormatter != null ? mLabelFormatter.getLabel(value) : String.valueOf(value);
    }

    /**
     * The hit area is the drawn bounds grown by half the intrinsic size on each side. For example,
     * a 40x40 thumb drawn at left 100, top 20 is hit for x from 80 up to but not including 160,
     * and y from 0 up to 80.
     */
    private boolean startDragThumb(Drawable drawable, MotionEvent event) {
        // No thumb is loaded without attributes, so there is none to drag.
        if (drawable == null) {
            return false;
        }
        Rect rect = new Rect(
                drawable.getBounds().left - (drawable.getIntrinsicWidth() / 2),
                drawable.getBounds().top - (drawable.getIntrinsicHeight() / 2),
                drawable.getBounds().left + drawable.getBounds().width() +
                    (drawable.getIntrinsicWidth() / 2),
                drawable.getBounds().top + drawable.getBounds().height() +
                    (drawable.getIntrinsicHeight() / 2));
        return rect.contains((int) event.getX(), (int) event.getY());
    }



    private void init(AttributeSet attrs) {
        // if view is in edit mode
        if (isInEditMode()) {
            return;
        }

        // Fills mTestSize and mTextPadding from the dimension resources; it must run before
        // setTextSize reads mTestSize.
        ButterKnife.bind(this);
        // antialias
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mTestSize);

        // if no attributes
        if (attrs == null) {
            Timber.d("no xml attributes to process");
            return;
        }
        // if attributes defined
        TypedArray a = getContext().obtainStyledAttributes(attrs,
            R.styleable.RangeSeekbar, 0, 0);
        // get seek control progress drawable
        int progressDrawableId = a.getResourceId(R.styleable.RangeSeekbar_rsb_progress_drawable,
            NOT_DEFINED);
        // The track is required; a missing one throws while the view is being inflated.
        if (progressDrawableId == NOT_DEFINED) {
            throw new IllegalArgumentException("Please define progress drawable");
        }
        // get drawable
        mProgressDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(),
            progressDrawableId);

        // get thumb drawable
        int thumbDrawableId = a.getResourceId(R.styleable.RangeSeekbar_rsb_thumb_drawable,
            NOT_DEFINED);
        // required
        if (thumbDrawableId == NOT_DEFINED) {
            throw new IllegalArgumentException("Please define thumb drawable");
        }
        // instantiate thumbs
        mThumbMin = ContextCompat.getDrawable(getContext(), thumbDrawableId);
        mThumbMax = ContextCompat.getDrawable(getContext(), thumbDrawableId);
        // get range and step values
        int minValueDimenId = a.getResourceId(R.styleable.RangeSeekbar_rsb_min_value, NOT_DEFINED);
        if (minValueDimenId != NOT_DEFINED) {
            TypedValue minValue = new TypedValue();
            this.getResources().getValue(minValueDimenId, minValue, true);
            mMin = minValue.getFloat();
            // The selection starts at the available minimum, so a freshly inflated bar spans the
            // whole range.
            mCurrentMin = mMin;
        }

        int maxValueDimenId = a.getResourceId(R.styleable.RangeSeekbar_rsb_max_value, NOT_DEFINED);
        if (maxValueDimenId != NOT_DEFINED) {
            TypedValue maxValue = new TypedValue();
            this.getResources().getValue(maxValueDimenId, maxValue, true);
            mMax = maxValue.getFloat();
            // Same for the upper end: the selection starts at the available maximum.
            mCurrentMax = mMax;
        }

        int stepDimenId = a.getResourceId(R.styleable.RangeSeekbar_rsb_step, NOT_DEFINED);
        if (stepDimenId != NOT_DEFINED) {
            TypedValue stepValue = new TypedValue();
            this.getResources().getValue(stepDimenId, stepValue, true);
            // Without this attribute mStep stays NOT_DEFINED and values are continuous.
            mStep = stepValue.getFloat();
        }

        // recycle attributes
        a.recycle();
    }

    // calculate value depend on motion event position x coordinate
    private float calculateValue(MotionEvent event) {
        // The value is min plus the span times the fraction of content width, with x measured from
        // the content's left edge. For example, min 0, left 0, span 100, width 500, x 237 gives
        // 47.4, and step 10 gives 40. The int cast truncates toward zero.
        float value = mMin + (mMax - mMin) * ((event.getX() - mRect.left) / mRect.width());
        // Truncation snaps toward zero to a multiple of step counted from 0, not from mMin; for
        // example, -7 with step 10 gives 0.
        if (mStep != NOT_DEFINED) {
            // calculate nearby value
            int step = (int) (value / mStep);
            // calculate nearby value depend on calculated step
            return mStep * step;
        }
        return value;
    }

    /**
     * x = left + width * (value - min) / span. For example, left 16, width 500, min 0, span 100,
     * value 25 gives 141.
     */
    private int[] rangeToCoordinate() {
        float range = mMax - mMin;

        // Returns {minX, maxX} truncated to ints; values outside the available range map outside
        // the content box.
        return new int[]{
                (int) (mRect.left + ((mRect.width() * (mCurrentMin - mMin)) / range)),
                (int) (mRect.left + ((mRect.width() * (mCurrentMax - mMin)) / range))};
    }

    /**
     * Measures the text so it is centred horizontally on xPosition; yPosition is the baseline.
     */
    private void drawLabel(Canvas canvas, String value, float xPosition, float yPosition) {
        Rect r = new Rect();
        mTextPaint.getTextBounds(value, 0, value.length(), r);
        canvas.drawText(value, xPosition - r.width() * 0.5f, yPosition, mTextPaint);
    }

    private void drawProgress(Canvas canvas, int[] coordinate) {
        int progressDrawableHeight = mProgressDrawable.getIntrinsicHeight();
        // The track is centred in mRect's height measured from 0. For example, a height of 100
        // with an 8-pixel track gives y 46. The background covers the full content width and layer
        // 1 covers only the selected span.
        int progressY = (mRect.height() - progressDrawableHeight) / 2;
        Drawable backgroundDrawable = mProgressDrawable.getDrawable(0);
        backgroundDrawable.setBounds(mRect.left, progressY, mRect.right,
            progressY + progressDrawableHeight);
        backgroundDrawable.draw(canvas);
        Drawable progressDrawable = mProgressDrawable.getDrawable(1);
        progressDrawable.setBounds(coordinate[0], progressY, coordinate[1],
            progressY + progressDrawableHeight);
        progressDrawable.draw(canvas);
    }

    private void drawThumbs(Canvas canvas, int[] coordinate) {
        // Each thumb is centred on its x, with its height taken from its intrinsic size.
        int thumbMinY = (mRect.height() - mThumbMin.getIntrinsicHeight()) / 2;
        int thumbXOffset = (mThumbMin.getIntrinsicWidth() / 2);
        int left = coordinate[0] - thumbXOffset;
        int additionalOffset = 0;
        // A min thumb that would start left of 0 is shifted right to stay visible. For example,
        // width 40 at x 10 gives left -10, an offset of 10, and bounds 0 to 40.
        if (left < 0) {
            additionalOffset = Math.abs(left);
            left = 0;
        }
        mThumbMin.setBounds(left, thumbMinY, coordinate[0] + thumbXOffset + additionalOffset,
            thumbMinY + mThumbMin.getIntrinsicHeight());
        mThumbMin.draw(canvas);


        int thumbMaxY = (mRect.height() - mThumbMin.getIntrinsicHeight()) / 2;
        int thumbXOffsetMax = (mThumbMin.getIntrinsicWidth() / 2);
        int right = coordinate[1] + thumbXOffsetMax;
        additionalOffset = 0;
        // A max thumb that would end past mRect.right is shifted left. For example, right 516,
        // width 40, at x 516 gives an offset of 20 and bounds 476 to 516.
        if (right > mRect.right) {
            additionalOffset = right - mRect.right;
            right = mRect.right;

        }
        mThumbMax.setBounds(coordinate[1] - thumbXOffsetMax - additionalOffset, thumbMaxY,
            right, thumbMaxY + mThumbMax.getIntrinsicHeight());
        mThumbMax.draw(canvas);
    }

    /**
     * Uses the same truncating snap as calculateValue: 47 with step 10 gives 40, and -7 gives 0.
     */
    private float recalculateWithStep(float value) {
        if (mStep == NOT_DEFINED) {
            return value;
        }
        int step = (int) (value / mStep);
        // calculate nearby value depend on calculated step
        return step * mStep;
    }
}
