/*
 * Draws a route's elevation profile as an Android view: an RxJava subscription builds an
 * ElevationModel off the main thread, and its onNext stores the model and calls refresh, which
 * turns it into canvas points and starts one of two animations. calculatePoints fills
 * mCanvasPoints, the highlighted minimum and maximum and the interpolated handles, and onDraw
 * draws grid lines, a smoothed path, end circles, labels and an offline message from them. The
 * refresh animation drives mFactor, which calculateWidthFactor uses to raise every y from the
 * bottom of the work area. The add animation instead rewrites the last model point and recomputes
 * the points on each frame.
 */
package uk.co.norralio.cyrilor.routes.elevation.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.cyrilor.util.ScreenUtil;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXModel;

/**
 * This class implements the elevation visualisation. When drawing with animation, the whole curve is revealed when the
 * data set changes. Otherwise the last point of the data set is animated in from the previous one.
 */
public class ElevationWidget extends View {
    /**
     * Elevation step per grid line: drawGridLines draws (int)(padded max elevation / 40) inner
     * lines, so a padded maximum of 105 gives two inner lines plus the top and bottom ones.
     */
    private static final int HORIZONTAL_GRID = 40;

    /**
     * This class animates the last point of the elevation model growing out of the previous point.
     */
    private class CustomAddAnimation extends Animation {
        /**
         * Rise from the previous point to the last point, captured by setup before the last point
         * is flattened.
         */
        private double mElevation;
        /**
         * Distance of the last point from its predecessor, as the model held it before setup set
         * it to zero.
         */
        private double mDistance;

        /**
         * Sets the outer mFactor to 1 so calculateWidthFactor leaves y unchanged, since this
         * animation moves the last point itself rather than raising the whole curve.
         */
        public CustomAddAnimation() {
            mFactor = 1.0f;
            setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        }

        /**
         * Flattens the last model point onto its predecessor so applyTransformation can grow it
         * back; refresh calls this only after checking that a non-null model holds at least two
         * points. Example: previous elevation 100 and last elevation 130 at distance 50 give
         * mElevation 30 and mDistance 50, and the last point restarts at elevation 100 with
         * distance 0.
         */
        public void setup() {
            if (mElevationModel == null) {
                return;
            }
            reset();
            int index = mElevationModel.getElevationPointsCounter() - 1;
            final ElevationModel.GeoPoint previous = mElevationModel.getItemAtPosition(index - 1);
            final ElevationModel.GeoPoint current = mElevationModel.getItemAtPosition(index);
            mElevation = current.getElevation() - previous.getElevation();
            mDistance = current.getDistance();
            current.setElevation(previous.getElevation());
            current.setDistance(0.0);
            mElevationModel.getElevationPoints().set(index, current);
        }

        /**
         * Moves the last point toward its stored values, then recomputes all canvas points,
         * because calculatePoints re-sums distances and rescales min, max and total. Example from
         * setup: at interpolatedTime 0.5 the distance is 25 and the elevation 100 + 0.5 × 30 =
         * 115.
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (mElevationModel == null) {
                return;
            }
            int index = mElevationModel.getElevationPointsCounter() - 1;
            if (index < 0) {
                return;
            }
            final ElevationModel.GeoPoint currentItemAtPosition = mElevationModel.getItemAtPosition(index);
            if (currentItemAtPosition != null) {
                currentItemAtPosition.setDistance(interpolatedTime * mDistance);
            }
            final ElevationModel.GeoPoint itemAtPosition = mElevationModel.getItemAtPosition(index - 1);
            if (itemAtPosition != null) {
                currentItemAtPosition.setElevation(itemAtPosition.getElevation() + interpolatedTime * mElevation);
            }
            mElevationModel.getElevationPoints().set(index, currentItemAtPosition);
            calculatePoints();
            ElevationWidget.this.invalidate();
        }

        /**
         * Clears mLastXLine so drawLine tracks the coloured segment's end afresh for the new
         * animation.
         */
        @Override
        public void reset() {
            super.reset();
            mLastXLine = 0;
        }
    }

    /**
     * This class implement the draw animation. Expects a set of points to be ready to be drawn.
     */
    private class CustomRefreshAnimation extends Animation {
        /**
         * Each frame only updates mFactor and redraws, so the canvas points must already be
         * computed before this animation starts.
         */
        public CustomRefreshAnimation() {
            setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            mFactor = interpolatedTime;
            ElevationWidget.this.invalidate();
        }

        /**
         * A factor of 0 makes the first frame draw every point on the bottom of the work area.
         */
        @Override
        public void reset() {
            super.reset();
            mFactor = 0.0f;
            mLastXLine = 0;
        }
    }

    /**
     * Pairs a canvas point with the elevation printed beside it; slot 0 of mHighlightedPoints
     * holds the minimum and slot 1 the maximum.
     */
    private class HighlightedPoint {
        private Point mPoint;
        private double mValue;

        public HighlightedPoint(Point point, double value) {
            mPoint = point;
            mValue = value;
        }
    }

    /**
     * Receives the model on the main thread, before the widget stores and draws it.
     */
    public interface ElevationDataListener {
        // Called when the elevation model has been loaded
        void onDataReady(ElevationModel model);
    }

    @Inject
    RouteElevationService mElevationService;

    @Inject
    NetworkService mNetworkService;

    @Inject
    UnitPreferenceProvider mUnitPreferenceProvider;

    /**
     * Current elevation load; replaced by each processElevationData call and released on detach.
     */
    private Subscription mSubscription;
    private ElevationModel mElevationModel;
    private final CustomRefreshAnimation mRefreshAnimation = new CustomRefreshAnimation();
    private final CustomAddAnimation mAddAnimation = new CustomAddAnimation();
    /**
     * One canvas position per model point, rebuilt by calculatePoints; null until data arrives and
     * after a GPX load error.
     */
    private Point[] mCanvasPoints;
    /**
     * Read from a layout attribute; an editable widget with fewer than two points draws only the
     * offline message and keeps its model when detached.
     */
    private boolean mEditable = false;
    /**
     * Chooses in refresh between revealing the whole curve and animating in only the last point.
     */
    private boolean mDrawWithAnimation = true;
    /**
     * mLabelRect covers the whole view and places labels and grid lines, while mWorkRect, inset by
     * 5 dp, scales the curve.
     */
    private Rect mLabelRect = new Rect();
    private Rect mWorkRect = new Rect();
    private Paint mGridLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mNoInternetTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mElevationCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mElevationCurveStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mElevationPath = new Path();
    private int mGridLineWidth = 0;
    private int mPointRadius = 0;
    private int mElevationCurveWidth = 0;
    private int mVerticalMargins = 0;
    private int mHorizontalMargins = 0;
    /**
     * Handles from the Bezier helper, indexed two per segment by drawElevationCurve.
     */
    private Point[] mInterpolatedCanvasPoints;
    /**
     * Upper end of the y scale: the model maximum padded by 5 %, which also sets the grid line
     * count.
     */
    private Double mMaxElevation = 0.0;
    private Double mMinElevation = 0.0;
    private Double mTotalDistance = 0.0;
    private ElevationDataListener mElevationDataListener;
    private HighlightedPoint[] mHighlightedPoints = new HighlightedPoint[2];
    /**
     * Reveal fraction from 0 to 1 used by calculateWidthFactor; 1 draws points at their true y.
     */
    private float mFactor = 0.0f;
    /**
     * Furthest x the coloured two-point line has reached since the last animation reset.
     */
    private float mLastXLine = 0.0f;
    /**
     * Refreshed from the network service at initialisation and at the start of every draw.
     */
    private boolean mHasInternetConnection = true;

    /**
     * Only the attribute constructor reads the editable and animation flags; this one keeps the
     * defaults false and true.
     */
    public ElevationWidget(Context context) {
        super(context);
        initialize();
    }

    public ElevationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAttrs(attrs);
        initialize();
    }

    /**
     * Called when either the widget itself or the app orientation changes. Recalculate
     * all sizes here and start the animation
     *
     * @param w    new width
     * @param h    new height
     * @param oldw old width
     * @param oldh old height
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset the work area by 5 dp on each side; labels and grid lines use the full view rect
        // instead.
        int padding = ScreenUtil.dpToPx(5);
        mLabelRect.set(0, 0, w, h);
        mWorkRect.set(padding, padding, w - padding, h - padding);
        int textOffset = (int) getResources().getDimension(R.dimen.elevation_text);
        mTextPaint.setTextSize(textOffset);
        // Top and bottom margins of 1.2 text heights leave room for the max label above the curve
        // and the min label below it.
        mVerticalMargins = (int) (textOffset * 1.2f);
        // The reveal is cancelled and restarted below so the curve grows again at the new size.
        mRefreshAnimation.cancel();
        // Keeps the first and last x one point radius inside the work area, so the end circles fit
        // within it.
        mHorizontalMargins = mPointRadius;
        // Points computed for the old work area, or before the first layout, follow the new one.
        if (mElevationModel != null && mElevationModel.getNumberOfElevationPoints() > 0) {
            calculatePoints();
        }
        startAnimation(mRefreshAnimation);
    }

    /**
     * Draws the grid, the elevation curve, its end points and the highlighted elevations
     *
     * @param canvas Canvas to draw to.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout preview skips injection in initialize, so the network service is null here and
        // nothing is drawn.
        if (isInEditMode()) {
            return;
        }
        // Polling on each draw lets the dimmed look and the offline message follow the connection
        // without a separate callback.
        mHasInternetConnection = mNetworkService.hasInternetConnection();
        updatePaintAlpha();
        // An editable widget without a full segment shows only the offline message, if any,
        // instead of an empty grid.
        if (mEditable && mElevationModel != null) {
            if (mElevationModel.getNumberOfElevationPoints() < 2) {
                drawNoInternetConnectionTextInNeeded(canvas);
                return;
            }
        }
        // Grid first, curve over it, circles and labels over the curve, and the offline message
        // last on top.
        drawGridLines(canvas);
        drawElevationCurve(canvas);
        drawPoints(canvas);
        drawTextPoints(canvas);
        drawNoInternetConnectionTextInNeeded(canvas);
    }

    /**
     * Releases the elevation subscription, and a read-only widget's model, when the view is
     * detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtil.unsubscribeSubscription(mSubscription);
        if (!mEditable && mElevationModel != null) {
            mElevationModel.clear();
        }
    }

    /**
     * Redraws the elevation, either revealing the whole distance at once with animation or
     * animating in the last point.
     */
    public void refresh() {
        // Set before either branch so the add path draws at true height; the animated branch's
        // reset brings it back to 0.
        mFactor = 1.0f;
        if (mDrawWithAnimation) {
            mRefreshAnimation.reset();
            // The model is kept until the view is detached, so a later size change can compute the
            // points again. This branch expects a non-null model, because calculatePoints reads it.
            calculatePoints();
            startAnimation(mRefreshAnimation);
        } else {
            // With fewer than two points there is no previous point to grow from, so the view just
            // redraws.
            if (mElevationModel != null) {
                if (mElevationModel.getNumberOfElevationPoints() < 2) {
                    invalidate();
                    return;
                }
            }
            mAddAnimation.setup();
            startAnimation(mAddAnimation);
        }
    }

    /**
     * Method that will be call when a GPXModel is present and the user wants to draw the elevation.
     *
     * @param gpxModel     the route for which to draw the elevation
     * @param dataListener notified when the elevation data is ready
     */
    public void setRoute(GPXModel gpxModel, ElevationDataListener dataListener) {
        // Keeps the current animation mode; the listener gets the model before it is drawn.
        mElevationDataListener = dataListener;

        processElevationData(gpxModel);
    }

    /**
     * Method that will set a new route for the elevation. No refresh needed. It will either reveal the whole line or
     * animate in the last point.
     *
     * @param gpxModel      the route for which to show the elevation
     * @param drawWithDelay whether to reveal the whole line with animation
     */
    public void setRoute(GPXModel gpxModel, boolean drawWithDelay) {
        // Clears any listener from an earlier call so it is not notified for this route.
        mDrawWithAnimation = drawWithDelay;
        mElevationDataListener = null;

        processElevationData(gpxModel);
    }

    /**
     * Sets the colour of the points, text and elevation curve, and the colour of the curve's stroke
     *
     * @param paintColor          colour of the points, text and curve
     * @param elevationCurveColor colour of the curve's stroke
     */
    public void setColor(int paintColor, int elevationCurveColor) {
        // Colours are read at draw time, and updatePaintAlpha resets the alpha of the first three
        // paints on every draw, so any alpha in paintColor is replaced; the stroke paint keeps its
        // colour's alpha.
        mPointPaint.setColor(paintColor);
        mTextPaint.setColor(paintColor);
        mElevationCurvePaint.setColor(paintColor);
        mElevationCurveStrokePaint.setColor(elevationCurveColor);
    }

    /**
     * Sets the colour of the points, text and elevation curve from the route rating.
     *
     * @param rating              the route difficulty rating
     * @param elevationCurveColor colour of the curve's stroke
     */
    public void setColor(DifficultyRating rating, int elevationCurveColor) {
        // Same as the colour overload, with the colour taken from the rating.
        int paintColor = getDifficultyColour(rating);
        mPointPaint.setColor(paintColor);
        mTextPaint.setColor(paintColor);
        mElevationCurvePaint.setColor(paintColor);
        mElevationCurveStrokePaint.setColor(elevationCurveColor);
    }

    /**
     * Maps each named rating to its selected colour resource and any other value to the none
     * colour; a null rating throws, as a switch on a null enum does.
     */
    private int getDifficultyColour(DifficultyRating rating) {
        int paintColor;
        switch (rating) {
            case LEISURELY:
                paintColor = ContextCompat.getColor(getContext(), R.color.routes_difficulty_leisurely_selected);
                break;
            case MODERATE:
                paintColor = ContextCompat.getColor(getContext(), R.color.routes_difficulty_moderate_selected);
                break;
            case CHALLENGING:
                paintColor = ContextCompat.getColor(getContext(), R.color.routes_difficulty_challenging_selected);
                break;
            default:
                paintColor = ContextCompat.getColor(getContext(), R.color.routes_difficulty_none_selected);
                break;
        }
        return paintColor;
    }

    private void initializeAttrs(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        // Index 1 of the styleable array gives the editable flag (default false) and index 0 the
        // animation flag (default true).
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ElevationWidget, 0, 0);
        mEditable = ta.getBoolean(1, false);
        mDrawWithAnimation = ta.getBoolean(0, true);
        ta.recycle();
    }

    private void initialize() {
        if (isInEditMode()) {
            return;
        }
        // Injection must run before the network service is used on the next line and in onDraw.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        mHasInternetConnection = mNetworkService.hasInternetConnection();

        mGridLineWidth = (int) getResources().getDimension(R.dimen.elevation_grid_line);
        mPointRadius = (int) getResources().getDimension(R.dimen.elevation_point_radius);
        int pointStroke = (int) getResources().getDimension(R.dimen.elevation_point_stroke);
        mElevationCurveWidth = (int) getResources().getDimension(R.dimen.elevation_line);
        mGridLinePaint.setStyle(Paint.Style.FILL);
        mGridLinePaint.setStrokeWidth(mGridLineWidth);
        mGridLinePaint.setColor(getResources().getColor(R.color.elevation_grid_line));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(getResources().getColor(R.color.elevation_line));
        mNoInternetTextPaint.setStyle(Paint.Style.FILL);
        mNoInternetTextPaint.setTextSize(getResources().getDimension(R.dimen.elevation_no_internet_text));
        mNoInternetTextPaint.setColor(getResources().getColor(R.color.elevation_no_internet_text));
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setStrokeWidth(pointStroke);
        mPointPaint.setColor(getResources().getColor(R.color.elevation_line));
        mElevationCurvePaint.setStyle(Paint.Style.STROKE);
        mElevationCurvePaint.setStrokeWidth(mElevationCurveWidth);
        mElevationCurvePaint.setColor(getResources().getColor(R.color.elevation_line));
        mElevationCurveStrokePaint.setStyle(Paint.Style.STROKE);
        mElevationCurveStrokePaint.setStrokeWidth((int) getResources().getDimension(R.dimen.elevation_line_stroke));
        // Black until setColor supplies the stroke colour; this paint is drawn beneath the curve
        // paint.
        mElevationCurveStrokePaint.setColor(Color.BLACK);
    }

    private void drawNoInternetConnectionText(Canvas canvas) {
        Rect textBounds = new Rect();
        String text = getResources().getString(R.string.elevation_widget_no_internet);
        mNoInternetTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the text: the horizontal offset uses integer division, and subtracting half of
        // ascent plus descent puts the glyphs' vertical middle on the view's middle.
        float x = (mLabelRect.width() - textBounds.width()) / 2;
        float y = mLabelRect.height() / 2 - (mNoInternetTextPaint.descent() + mNoInternetTextPaint.ascent()) / 2;
        canvas.drawText(text, x, (int) y, mNoInternetTextPaint);
    }

    private void drawGridLines(Canvas canvas) {
        final int lines = (int) (mMaxElevation / (double) HORIZONTAL_GRID);
        int offset = mVerticalMargins;
        // lines + 2 lines are drawn, the top one at mVerticalMargins and then lines + 1 spacings.
        // Example: height 200, margin 24, line width 2 and padded max 105 give 2 inner lines,
        // spacing 150 / 3 = 50 and lines at 24, 74, 124 and 174.
        int spacing = (mLabelRect.height() - offset * 2 - mGridLineWidth) / (lines + 1);
        for (int x = 0; x < lines + 2; x++) {
            // Clamps any line to stay one line width above the bottom edge.
            if (offset > mLabelRect.height() - mGridLineWidth) {
                offset = mLabelRect.height() - mGridLineWidth;
            }
            canvas.drawLine(0, offset, mLabelRect.width(), offset, mGridLinePaint);
            offset += spacing;
        } // for
    }

    /**
     * Draws circles at the first point and, with two or more points, the last one, raised by the
     * same reveal factor as the curve.
     */
    private void drawPoints(Canvas canvas) {
        if (mCanvasPoints == null) {
            return;
        }
        if (mCanvasPoints.length == 0) {
            return;
        }
        final Point point = mCanvasPoints[0];
        canvas.drawCircle(point.x, calculateWidthFactor(point.y), mPointRadius, mPointPaint);
        final boolean drawLastPoint = mCanvasPoints.length > 1 ? true : false;
        if (drawLastPoint) {
            final Point lastPoint = mCanvasPoints[mCanvasPoints.length - 1];
            canvas.drawCircle(lastPoint.x, calculateWidthFactor(lastPoint.y), mPointRadius, mPointPaint);
        }

    }

    /**
     * Slot 0, the minimum, is labelled at the bottom and slot 1, the maximum, at the top.
     */
    private void drawTextPoints(Canvas canvas) {
        if (mCanvasPoints == null) {
            return;
        }
        int counter = 0;
        for (HighlightedPoint highlightedPoint : mHighlightedPoints) {
            drawText(highlightedPoint, canvas, counter == 1);
            counter++;
        }
    }

    private void drawText(HighlightedPoint highlightedPoint, Canvas canvas, boolean max) {
        Rect bounds = new Rect();
        String text = RouteServiceUtil.getElevationFormattedAsString(highlightedPoint.mValue, mUnitPreferenceProvider.getUnitPreference());
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        // Centres the label on its point, clamps it to the left edge and keeps x plus 1.5 label
        // widths inside the work area's right edge. Example: width 40 at point x 290 with right
        // edge 300 gives 270, then 300 − 60 = 240.
        int x = highlightedPoint.mPoint.x - bounds.right / 2;
        if (x < 0) {
            x = 0;
        }
        if (x + bounds.right * 1.5f > mWorkRect.right) {
            x = (int) (mWorkRect.right - bounds.right * 1.5f);
        }
        // The max label's baseline sits one text height below the top; the min label's baseline is
        // the view's bottom edge.
        int y = max ? mLabelRect.top + bounds.height() : mLabelRect.bottom;
        canvas.drawText(text, x, y, mTextPaint);
    }

    private void drawElevationCurve(Canvas canvas) {
        if (mCanvasPoints == null) {
            return;
        }
        int pointsToDraw = mCanvasPoints.length;
        boolean handled = false;
        // One point is drawn as a circle and two as a straight line; only three or more points use
        // the smoothed path.
        switch (pointsToDraw) {
            case 1:
                drawPoints(canvas);
                handled = true;
                break;
            case 2:
                drawLine(canvas);
                handled = true;
                break;
        }
        if (handled) {
            return;
        }
        if (mInterpolatedCanvasPoints == null) {
            return;
        }
        // First two points are ok
        int realNumberOfPoints = mInterpolatedCanvasPoints.length;
        // The path runs through the canvas points with interpolated points as handles: a quadratic
        // to point 1 with handle 0, cubics to each later point i with handles 2i − 3 and 2i − 2,
        // and a quadratic to the last point with the last handle. Example with 5 points: the loop
        // covers point 2 with handles 1 and 2, addHackPoint covers point 3 with handles 3 and 4,
        // and the quadratic reaches point 4.
        mElevationPath.reset();
        mElevationPath.moveTo(mCanvasPoints[0].x, calculateWidthFactor(mCanvasPoints[0].y));
        mElevationPath.quadTo(mInterpolatedCanvasPoints[0].x, calculateWidthFactor(mInterpolatedCanvasPoints[0].y), mCanvasPoints[1].x, calculateWidthFactor(mCanvasPoints[1].y));
        for (int i = 2; i < pointsToDraw - 2; i++) {
            int index = i * 2;
            int previousIndex = index - 2;
            mElevationPath.cubicTo(mInterpolatedCanvasPoints[index - 3].x, calculateWidthFactor(mInterpolatedCanvasPoints[index - 3].y), mInterpolatedCanvasPoints[previousIndex].x, calculateWidthFactor(mInterpolatedCanvasPoints[previousIndex].y), mCanvasPoints[i].x, calculateWidthFactor(mCanvasPoints[i].y));
        }
        // Hack the ending splines to draw regardless of the actual number of points. If there are at least 4 points to draw,
        // we need to add the last two handles only and move to the last point. However, if we need to draw less than 4, just
        // draw the line
        addHackPoint(pointsToDraw - 2);
        mElevationPath.quadTo(mInterpolatedCanvasPoints[realNumberOfPoints - 1].x, calculateWidthFactor(mInterpolatedCanvasPoints[realNumberOfPoints - 1].y), mCanvasPoints[pointsToDraw - 1].x, calculateWidthFactor(mCanvasPoints[pointsToDraw - 1].y));
        // The stroke paint goes first so the curve paint lies on top of it.
        canvas.drawPath(mElevationPath, mElevationCurveStrokePaint);
        canvas.drawPath(mElevationPath, mElevationCurvePaint);
    }

    /**
     * Adds the cubic to the second-to-last point with the loop's handle indices; with three points
     * the argument is 1, nothing is added and the final quadratic starts from point 1.
     */
    private void addHackPoint(int numberOfPointsToDraw) {
        if (numberOfPointsToDraw <= 1) {
            return;
        }
        int i = numberOfPointsToDraw;
        int index = i * 2;
        int previousIndex = index - 2;
        mElevationPath.cubicTo(mInterpolatedCanvasPoints[index - 3].x, calculateWidthFactor(mInterpolatedCanvasPoints[index - 3].y), mInterpolatedCanvasPoints[previousIndex].x, calculateWidthFactor(mInterpolatedCanvasPoints[previousIndex].y), mCanvasPoints[i].x, calculateWidthFactor(mCanvasPoints[i].y));
    }

    private void drawLine(Canvas canvas) {
        if (mCanvasPoints == null && mInterpolatedCanvasPoints == null) {
            return;
        }
        // The stroke line always spans both points.
        canvas.drawLine(mCanvasPoints[0].x, calculateWidthFactor(mCanvasPoints[0].y), mCanvasPoints[1].x, calculateWidthFactor(mCanvasPoints[1].y), mElevationCurveStrokePaint);
        float x = 0;
        // The coloured line's end x never moves left of mLastXLine, the furthest x reached since
        // the last animation reset, while its y follows the second point.
        if (mCanvasPoints[1].x < mLastXLine) {
            x = mLastXLine;
        } else {
            x = mCanvasPoints[1].x;
            mLastXLine = mCanvasPoints[1].x;
        }
        canvas.drawLine(mCanvasPoints[0].x, calculateWidthFactor(mCanvasPoints[0].y), x, calculateWidthFactor(mCanvasPoints[1].y), mElevationCurvePaint);
    }

    /**
     * Maps a running distance into the work width less both margins. Example: width 300, margins
     * 10 and distance 50 of a total 200 give 280 × 0.25 + 10 = 80.
     */
    private int calculateX(double distance) {
        return (int) Math.round(((mWorkRect.width() - mHorizontalMargins * 2) * distance / mTotalDistance + mHorizontalMargins));
    }

    /**
     * Maps the minimum to the bottom line, height − margin − curve width, and the padded maximum
     * to the top margin; an elevation of exactly 0 goes straight to the bottom line, which also
     * keeps an all-zero model from dividing by a zero span. Example: height 190, margin 24, curve
     * width 4, min 0 and padded max 105 put elevation 52.5 at 162 − 138 × 0.5 = 93.
     */
    private int calculateY(double elevation) {
        return elevation == 0 ? mWorkRect.height() - mVerticalMargins - mElevationCurveWidth : (int) Math.round((mWorkRect.height() - mVerticalMargins - mElevationCurveWidth) - (mWorkRect.height() - mElevationCurveWidth - mVerticalMargins * 2) * ((elevation - mMinElevation) / (mMaxElevation - mMinElevation)));
    }

    /**
     * Rebuilds points, highlights and handles from the current model, which must be non-null; it
     * runs after each load, on size changes and on every add-animation frame.
     */
    private void calculatePoints() {
        final double max = mElevationModel.getMaxElevationPoint().getElevation();
        mMinElevation = mElevationModel.getMinElevationPoint().getElevation();
        mMaxElevation = max;
        // Pads the scale by 5 %, using a float factor, so the real maximum sits below the top
        // margin.
        mMaxElevation = mMaxElevation + mMaxElevation * 0.05f;
        final int itemsCount = mElevationModel.getElevationPointsCounter();
        // Recomputed first because the add animation changes the last point's distance between
        // calls.
        mElevationModel.calculateTotalDistance();
        mTotalDistance = mElevationModel.getTotalDistance();

        mCanvasPoints = new Point[itemsCount];
        // Each point carries the distance from the previous point. They are summed here, keeping
        // the fractional part of the running total.
        double totalDistance = 0;

        for (int i = 0; i < itemsCount; i++) {
            ElevationModel.GeoPoint geoPoint = mElevationModel.getItemAtPosition(i);
            if (geoPoint.getDistance() < 0) {
                Timber.e("negative distance on geoPoint: " + geoPoint.getDistance());
            }
            totalDistance += geoPoint.getDistance();
            mCanvasPoints[i] = new Point(calculateX(totalDistance), calculateY(geoPoint.getElevation()));
            // When several points share the minimum or maximum, the later one wins, as each match
            // overwrites its slot.
            if (geoPoint.getElevation().equals(mMinElevation)) {
                mHighlightedPoints[0] = new HighlightedPoint(mCanvasPoints[i], mMinElevation);
            }
            if (geoPoint.getElevation() == max) {
                mHighlightedPoints[1] = new HighlightedPoint(mCanvasPoints[i], max);
            }
        }

        // In an all-zero model every point matches both, so the labels move to the first and last
        // points instead of both landing on the last.
        if (mMinElevation == 0.0 && max == 0.0) {
            mHighlightedPoints[0] = new HighlightedPoint(mCanvasPoints[0], mMinElevation);
            mHighlightedPoints[1] = new HighlightedPoint(mCanvasPoints[itemsCount - 1], max);
        }

        // The Bezier helper turns the canvas points into the handles read by drawElevationCurve.
        Bezier b = new Bezier(mCanvasPoints);
        mInterpolatedCanvasPoints = b.getPoints();
    }

    /**
     * Moves y toward the bottom of the work area by (1 − mFactor) of the gap. Example: height 200
     * and y 50 give 200 at factor 0, 125 at 0.5 and 50 at 1.
     */
    private int calculateWidthFactor(int original) {
        int delta = mWorkRect.height() - original;
        return original + (int) (delta * (1 - mFactor));
    }

    private void processElevationData(final GPXModel gpxModel) {
        // Unsubscribing first stops an earlier, slower load from replacing this route's model.
        RxUtil.unsubscribeSubscription(mSubscription);
        Callable<ElevationModel> callable = () -> mElevationService.getElevationForGpx(gpxModel);

        // The service call runs on the computation scheduler and results arrive on the main
        // thread, where the view's fields and animations are touched.
        mSubscription = Observable.fromCallable(callable).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ElevationModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the current model and curve are cleared, and the widget is redrawn.
                if (mElevationModel != null) {
                    mElevationModel.clear();
                }
                mCanvasPoints = null;
                mInterpolatedCanvasPoints = null;
                invalidate();
                Timber.e(e, "cannot process elevation data");
            }

            @Override
            public void onNext(ElevationModel elevationModel) {
                // The listener is notified first, then the model is stored and any running reveal
                // cancelled and reset before refresh draws it.
                if (mElevationDataListener != null) {
                    mElevationDataListener.onDataReady(elevationModel);
                }
                mElevationModel = elevationModel;
                mRefreshAnimation.cancel();
                mRefreshAnimation.reset();
                refresh();
            }
        });
    }

    /**
     * Same flow as the GPX overload but loads by route path on a new thread; on error it clears
     * the model, keeps the existing canvas points and does not redraw.
     */
    private void processElevationData(String routePath) {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = mElevationService.getElevation(routePath).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ElevationModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mElevationModel != null) {
                    mElevationModel.clear();
                }
                Timber.e(e, "cannot process elevation data");
            }

            @Override
            public void onNext(ElevationModel elevationModel) {
                if (mElevationDataListener != null) {
                    mElevationDataListener.onDataReady(elevationModel);
                }
                mElevationModel = elevationModel;
                mRefreshAnimation.cancel();
                mRefreshAnimation.reset();
                refresh();
            }
        });
    }

    /**
     * If the device is offline, alpha for the paint is 128, otherwise it is 255
     */
    private void updatePaintAlpha() {
        // The grid and stroke paints keep their alpha; only the curve, points and labels dim when
        // offline.
        int alpha = mHasInternetConnection ? 255 : 128;
        mElevationCurvePaint.setAlpha(alpha);
        mPointPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    private void drawNoInternetConnectionTextInNeeded(Canvas canvas) {
        // Uses the connection state polled at the start of onDraw.
        if (!mHasInternetConnection) {
            drawNoInternetConnectionText(canvas);
        }
    }
}
