/*
 * Custom LinearLayout that draws a route's elevation profile as a smooth filled line chart, with
 * markers at the start and end and value labels on the lowest and highest points. Each constructor
 * injects the presenter, inflates the layout that holds the chart and registers the widget as the
 * presenter's view. setupRouteElevation then asks the presenter for data, which comes back through
 * showElevationChart or showNoInternetPlaceholder. showElevationChart builds the data set, hides
 * every axis, grid line, legend and touch control, pads one side when an extreme sits at an end,
 * animates the line in, and only afterwards turns on the min/max labels. Detaching from the window
 * shuts the presenter down.
 */
package uk.co.norralio.cyrilor.routes.elevation.mpchart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.DimensUtil;
import uk.co.norralio.routesync.model.GPXModel;

public class ElevationMPLineChartWidget extends LinearLayout {

    /**
     * Length in milliseconds of the left-to-right reveal; the label switch is scheduled just after
     * it ends.
     */
    private static final int ANIMATE_SLIDE_LEFT_X_DURATION = 500;

    @Inject ElevationMPLineChartPresenter mPresenter;

    /**
     * Assigned from the inflated layout during init; styleNoChartData and every chart method rely
     * on it being set.
     */
    @BindView(R.id.lc_elevation_chart) LineChart mLcElevationLineChart;

    /**
     * Recreated by each prepareDataSet call so its drawn-once flags start clear for the new data;
     * the delayed task in showElevationChart later switches it from blanking every value to
     * showing only min and max.
     */
    private MinMaxValueFormatter mMinMaxValueFormatter;

    /**
     * All four constructors end in init, so injection, inflation and view registration happen
     * however the widget is created.
     */
    public ElevationMPLineChartWidget(Context context) {
        super(context);
        init();
    }

    public ElevationMPLineChartWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ElevationMPLineChartWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ElevationMPLineChartWidget(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Shutting the presenter down cancels any elevation request still outstanding for this
        // widget before it leaves the window.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor's preview, where isInEditMode is true.
        if (!isInEditMode()) {
            styleNoChartData();
        }
    }

    private void init() {
        // Injection must come first so mPresenter exists before setView below.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);

        FlowViewBinder.bindView(this, R.layout.elevation_mplinechart_widget);
        // The widget is registered with the presenter only outside the layout editor.
        if (!isInEditMode()) {
            mPresenter.setView(this);
        }
    }

    /**
     * Sets the colour and font of the chart's info paint, which draws the no-data text that
     * showNoInternetPlaceholder sets.
     */
    private void styleNoChartData() {
        Paint textPaint = mLcElevationLineChart.getPaint(Chart.PAINT_INFO);
        textPaint.setColor(getResources().getColor(R.color.elevation_no_internet_text));
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
    }

    public void setupRouteElevation(
            final GPXModel route,
            final ElevationMPLineChartDataListener listener) {

        // A null route fails here with this message before any request is made.
        Preconditions.checkNotNull(route, "Route cannot be null");
        mPresenter.requestRouteData(route, listener);
    }

    /**
     * This method drives the populating and rendering of the chart
     */
    void showElevationChart(final ElevationMPLineChartModel viewModel) {

        // prepareDataSet must run first because it creates mMinMaxValueFormatter, which the
        // delayed task below changes.
        LineDataSet dataSet = prepareDataSet(viewModel);

        setupLineChart();
        addHorizontalOffsetIfNeeded(viewModel);

        // Finish off the chart
        LineData elevationLine = new LineData(dataSet);
        mLcElevationLineChart.setData(elevationLine);
        // While the line animates, every value is formatted as an empty string because the
        // formatter starts in SHOW_NONE.
        mLcElevationLineChart.animateX(ANIMATE_SLIDE_LEFT_X_DURATION);

        // After animation completes...
        new Handler().postDelayed(() -> {
            // Runs ANIMATE_SLIDE_LEFT_X_DURATION + 10 = 510 ms after posting, just after the
            // animation ends. The switch plus invalidate redraws the chart with only the lowest
            // and highest elevations labelled.
            mMinMaxValueFormatter.setFormatValuesOption(
                    MinMaxValueFormatter.FormatValuesOption.SHOW_ONLY_MINMAX_DISTINCT);
            dataSet.setValueFormatter(mMinMaxValueFormatter);
            mLcElevationLineChart.invalidate();
        }, ANIMATE_SLIDE_LEFT_X_DURATION + 10);
    }

    private void showCurrentPositionOnLine() {
        List<ILineDataSet> dataSets = mLcElevationLineChart.getLineData().getDataSets();
        if (dataSets == null || dataSets.isEmpty()) {
            return;
        }
        ILineDataSet firstDataSet = dataSets.get(0);
        Entry e = firstDataSet.getEntryForIndex(6);
        e.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.circle_current_position_on_elevation));

    }

    public void showNoInternetPlaceholder() {
        // With the data cleared, the chart draws its no-data text (styled earlier by
        // styleNoChartData) instead of an old line.
        mLcElevationLineChart.setData(null);
        mLcElevationLineChart.setNoDataText(getResources().getString(R.string.elevation_widget_no_internet));
        mLcElevationLineChart.invalidate();
    }

    private LineDataSet prepareDataSet(ElevationMPLineChartModel viewModel) {
        // Starting in SHOW_NONE keeps every value unlabelled until the delayed task in
        // showElevationChart switches it.
        mMinMaxValueFormatter =
                new MinMaxValueFormatter(viewModel, MinMaxValueFormatter.FormatValuesOption.SHOW_NONE);
        LineDataSet dataSet = new LineDataSet(viewModel.getEntries(), "");
        dataSet.setValueFormatter(mMinMaxValueFormatter);
        dataSet.setValueTextColor(getResources().getColor(R.color.grey500));
        dataSet.setValueTextSize(DimensUtil.getDimenInDpValue(getResources(), R.dimen.font_size_13));
        dataSet.setValueTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/SourceSansPro-Regular.ttf"));
        dataSet.setColor(getResources().getColor(R.color.elevation_mpchart_line));
        // Cubic bezier mode smooths the line between points; point circles are off, so only the
        // start and end icons mark the line.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(getResources().getDrawable(R.drawable.gradient_elevation_red_transparent));
        // When the lowest elevation is below zero, the fill ends at that minimum instead of where
        // the default fill formatter puts it; for example, a minimum of -5 fills down to y = -5.
        if (viewModel.getMinEntry().getY() < 0) {
            dataSet.setFillFormatter((dataSet1, dataProvider) -> viewModel.getMinEntry().getY());
        }
        // The first entry always gets an icon and the last gets one only when there are two or
        // more, so a single entry is marked once.
        if (viewModel.getEntries().size() > 0) {
            Entry start = dataSet.getEntryForIndex(0);
            start.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.circle_start_on_elevation));
        }
        if (viewModel.getEntries().size() > 1) {
            Entry end = dataSet.getEntryForIndex(dataSet.getEntryCount()-1);
            end.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.circle_start_on_elevation));
        }
        dataSet.getIconsOffset().x *= 1.5f;
        dataSet.getIconsOffset().y *= 1.5f;

        return dataSet;

    }

    /**
     * Turns off every axis, grid line, axis label, border, legend and description text, plus touch
     * and zoom, leaving only the line, fill, icons and value labels.
     */
    private void setupLineChart() {
        mLcElevationLineChart.getAxisLeft().setDrawGridLines(false);
        mLcElevationLineChart.getAxisRight().setDrawGridLines(false);
        mLcElevationLineChart.getXAxis().setDrawGridLines(false);
        mLcElevationLineChart.getAxisLeft().setDrawLabels(false);
        mLcElevationLineChart.getAxisRight().setDrawLabels(false);
        mLcElevationLineChart.getXAxis().setDrawLabels(false);
        mLcElevationLineChart.getAxisLeft().setEnabled(false);
        mLcElevationLineChart.getAxisRight().setEnabled(false);
        mLcElevationLineChart.getXAxis().setEnabled(false);
        mLcElevationLineChart.setDrawBorders(false);
        mLcElevationLineChart.setDrawGridBackground(false);
        mLcElevationLineChart.setTouchEnabled(false);
        mLcElevationLineChart.setScaleEnabled(false);
        mLcElevationLineChart.getLegend().setEnabled(false);
        mLcElevationLineChart.getDescription().setText("");

    }

    /**
     * Pads the left side by the dimen margin when the first point's elevation equals the max or
     * min, otherwise pads the right side when the last point's does, giving the value label at
     * that end extra room; at most one side is padded. Example: elevations 120, 80, 95 put the max
     * of 120 at the first point, so only the left offset is added.
     */
    private void addHorizontalOffsetIfNeeded(ElevationMPLineChartModel viewModel) {
        if (viewModel.getElevationModel().getElevationPoints().size() > 1) {
            float firstY = viewModel.getElevationModel().getElevationPoints().get(0).getElevation().floatValue();
            float lastY = viewModel.getElevationModel().getElevationPoints().get(
                    viewModel.getElevationModel().getElevationPoints().size()-1).getElevation().floatValue();
            if (firstY == viewModel.getMaxEntry().getY() || firstY == viewModel.getMinEntry().getY()) {
                mLcElevationLineChart.setExtraLeftOffset(DimensUtil.getDimenInPixels(getResources(), R.dimen.elevation_line_chart_extra_side_margin));
            } else if (lastY == viewModel.getMaxEntry().getY() || lastY == viewModel.getMinEntry().getY()) {
                mLcElevationLineChart.setExtraRightOffset(DimensUtil.getDimenInPixels(getResources(), R.dimen.elevation_line_chart_extra_side_margin));
            }
        }
    }

    /**
     * This class adds the formatting to each value in the data set
     */
    private static class MinMaxValueFormatter implements IValueFormatter {

        /**
         * SHOW_NONE blanks every value; SHOW_ONLY_MINMAX_DISTINCT labels one entry at the minimum
         * and one at the maximum.
         */
        enum FormatValuesOption {
            SHOW_ONLY_MINMAX_DISTINCT, SHOW_NONE
        }

        /**
         * These remember which entry took each label, so repeated redraws of that same entry keep
         * its label while other entries with an equal value stay blank.
         */
        private boolean mMinValueDrawn = false;
        private boolean mMaxValueDrawn = false;
        private Entry mMinLabelEntry;
        private Entry mMaxLabelEntry;
        private Unit mUnit;
        private float mMinValue;
        private float mMaxValue;
        private FormatValuesOption mFormatValuesOption;

        /**
         * The min and max are copied from the model's entries once; the option decides what
         * getFormattedValue returns.
         */
        MinMaxValueFormatter(final ElevationMPLineChartModel viewModel, final FormatValuesOption option) {
            if (viewModel == null) {
                return;
            }
            mUnit = viewModel.getUnit();
            mMinValue = viewModel.getMinEntry().getY();
            mMaxValue = viewModel.getMaxEntry().getY();
            mFormatValuesOption = option;
        }

        void setFormatValuesOption(FormatValuesOption option) {
            mFormatValuesOption = option;
        }

        @Override
        public String getFormattedValue(
                float value,
                Entry entry,
                int dataSetIndex,
                ViewPortHandler viewPortHandler) {

            switch(mFormatValuesOption) {
                case SHOW_NONE:
                    return "";
                case SHOW_ONLY_MINMAX_DISTINCT:
                    // Uses exact float equality with the copied values. Example: elevations 50,
                    // 80, 50 with min 50. The first 50 is labelled and remembered, the later 50
                    // gets an empty string, and a redraw of the first entry labels it again. If
                    // min equals max, the first matching entry takes the min label and the next
                    // one takes the max label.
                    if (value == mMinValue && (!mMinValueDrawn || entry == mMinLabelEntry)) {
                        mMinValueDrawn = true;
                        mMinLabelEntry = entry;
                        return RouteServiceUtil.getElevationFormattedAsString(value, mUnit);
                    }
                    if (value == mMaxValue && (!mMaxValueDrawn || entry == mMaxLabelEntry)) {
                        mMaxValueDrawn = true;
                        mMaxLabelEntry = entry;
                        return RouteServiceUtil.getElevationFormattedAsString(value, mUnit);
                    }
                    return "";
                default:
                    throw new RuntimeException("Unknown FormatValuesOption");
            }
        }
    }

}
