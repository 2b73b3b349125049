/*
 * Custom layout that draws today's sun path as two stacked MPAndroidChart line charts fed by the
 * presenter. On construction it injects the presenter, binds its layout and registers itself as
 * the view; after inflation it styles the empty-state text and requests sun data, and on detach it
 * shuts the presenter down. When a model arrives, showSunriseChart sizes the lower night strip
 * from the day length and colours and fills both charts with the same entries, then animates them.
 * After short delays it then draws a current-time marker, sets the coming sunrise or sunset label
 * and places a sun or moon icon. Other outcomes show a no-internet text or a toast.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.util.DimensUtil;

public class SunriseMPLineChartWidget extends LinearLayout {

    /**
     * One point per 15 minutes over 24 hours. The presenter emits POINT_COUNT + 1 entries, so step
     * 96 marks the end of the day.
     */
    public static final int POINT_COUNT = 96;
    /**
     * In milliseconds. The same value is the delay before the time marker, so the marker appears
     * once the slide-in ends.
     */
    private static final int ANIMATE_SLIDE_LEFT_X_DURATION = 700;

    @Inject
    SunriseMPLineChartPresenter mPresenter;

    @BindView(R.id.lc_sunrise_chart)
    LineChart lcSunriseLineChart;
    @BindView(R.id.lc_sunrise_chart_front_bottom)
    LineChart lcSunriseLineChartFrontBottom;
    @BindView(R.id.tv_time_sunrise_sunset_label)
    TextView tvTimeSunriseSunsetLabel;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.container_sunrise_chart_front_bottom)
    ViewGroup containerSunriseChartFrontBottom;

    private NoneValueFormatter mNoneValueFormatter;

    public SunriseMPLineChartWidget(Context context) {
        super(context);
        init();
    }

    public SunriseMPLineChartWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SunriseMPLineChartWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SunriseMPLineChartWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the location subscription, so a result arriving after detach does not touch
        // these views.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor no data is requested.
        if (isInEditMode()) {
            return;
        }

        // The no-data paint is styled first, so placeholder text uses the custom colour and font.
        styleNoChartData();
        mPresenter.requestSunData();
    }

    private void init() {
        // Injection fills mPresenter, which both setView below and onFinishInflate rely on.
        CyriLorApplication.getInstance(getContext())
                         .getAppComponent()
                         .inject(this);

        FlowViewBinder.bindView(this, R.layout.sunrise_mplinechart_widget);
        if (isInEditMode()) {
            return;
        }
        mPresenter.setView(this);
    }

    public void showSunriseChart(SunriseMPLineChartModel sunriseMPLineChartModel) {
        lcSunriseLineChart.setVisibility(VISIBLE);
        lcSunriseLineChartFrontBottom.setVisibility(VISIBLE);

        // Axes, strip size and line paints are set before the data, so the first animated draw
        // already uses them.
        setupLineChart();
        prepareLayoutSizes(sunriseMPLineChartModel);
        colourLine();

        // Each chart gets its own LineData built from the same entry list, so both curves share x
        // values and the marker and icon indices match.
        LineData lineData = new LineData(prepareDataSet(sunriseMPLineChartModel));
        LineData lineDataForDayChart = new LineData(prepareDataSet(sunriseMPLineChartModel));
        lcSunriseLineChart.setData(lineData);
        lcSunriseLineChartFrontBottom.setData(lineDataForDayChart);

        lcSunriseLineChart.animateX(ANIMATE_SLIDE_LEFT_X_DURATION);
        lcSunriseLineChartFrontBottom.animateX(ANIMATE_SLIDE_LEFT_X_DURATION);

        // Marker, label and icon are posted with delays so they appear after the animation.
        markIconWithLineAndSetupTimeInfoLabel(sunriseMPLineChartModel);
    }

    public void showNoInternetPlaceholder() {
        // Clearing the data makes each chart draw its no-data text instead; invalidate forces the
        // redraw.
        lcSunriseLineChart.setData(null);
        lcSunriseLineChart.setNoDataText(getResources().getString(R.string.elevation_widget_no_internet));
        lcSunriseLineChart.invalidate();

        lcSunriseLineChartFrontBottom.setData(null);
        lcSunriseLineChartFrontBottom.setNoDataText(getResources().getString(R.string.elevation_widget_no_internet));
        lcSunriseLineChartFrontBottom.invalidate();
    }

    private void styleNoChartData() {
        // Chart.PAINT_INFO is the paint MPAndroidChart uses for its no-data text, so this styles
        // the placeholder from showNoInternetPlaceholder.
        Paint mpAndroidChartPaintFront =
                lcSunriseLineChart.getPaint(Chart.PAINT_INFO);
        Paint mpAndroidChartPaintBack =
                lcSunriseLineChartFrontBottom.getPaint(Chart.PAINT_INFO);

        mpAndroidChartPaintFront.setColor(getResources().getColor(R.color.elevation_no_internet_text));
        mpAndroidChartPaintBack.setColor(getResources().getColor(R.color.elevation_no_internet_text));
        mpAndroidChartPaintFront.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/SourceSansPro-Semibold.ttf"));
        mpAndroidChartPaintBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/SourceSansPro-Semibold.ttf"));
    }

    private void prepareLayoutSizes(SunriseMPLineChartModel sunriseMPLineChartModel) {
        float lineChartHeight = getResources().getDimension(R.dimen.sunrise_line_chart_height);
        // The lower chart is seen through a strip whose height is the night share of the full
        // chart height. For example, with a 200 px chart and 36 night steps, 36/96 = 0.375 gives a
        // 75 px strip.
        int steppedNightLongInRatio = sunriseMPLineChartModel.calculateStepNumberOfDayNightLimit();

        double percentageNightLongRatioInChart = (double) steppedNightLongInRatio / POINT_COUNT;
        double nightLongHeight = percentageNightLongRatioInChart * lineChartHeight;
        containerSunriseChartFrontBottom.getLayoutParams().height = (int) nightLongHeight;
        // A −75 px top margin pulls the strip up over the upper chart's bottom. The lower chart's
        // margin of −(200 − 75) = −125 lines its bottom 75 px up with the strip. The casts need
        // the strip to sit in a RelativeLayout and the chart in a LinearLayout, or they throw
        // ClassCastException.
        double topRelativeLayoutMargin = nightLongHeight * -1;
        ((RelativeLayout.LayoutParams) containerSunriseChartFrontBottom.getLayoutParams()).topMargin = (int) topRelativeLayoutMargin;

        double topMarginValue = -1 * (lineChartHeight - nightLongHeight);
        ((LinearLayout.LayoutParams) lcSunriseLineChartFrontBottom.getLayoutParams()).topMargin = (int) topMarginValue;

        // Height and margins were changed on existing params objects, which takes effect only
        // after a new layout pass.
        lcSunriseLineChartFrontBottom.requestLayout();
        containerSunriseChartFrontBottom.requestLayout();
        requestLayout();
    }

    private void setupLineChart() {
        setupLineChart(lcSunriseLineChart);
        setupLineChart(lcSunriseLineChartFrontBottom);
        // The upper chart shows no axis labels; only the lower chart's x axis prints hour numbers.
        lcSunriseLineChart.getAxisLeft().setDrawLabels(false);
        lcSunriseLineChart.getAxisRight().setDrawLabels(false);
        lcSunriseLineChart.getXAxis().setDrawLabels(false);

        lcSunriseLineChart.setDrawBorders(false);
        // 25 labels are spread evenly across the x range, one per hour from 0 to 24.
        lcSunriseLineChartFrontBottom.getXAxis().setLabelCount(25, true);
        lcSunriseLineChartFrontBottom.getXAxis().setTextColor(getResources().getColor(R.color.grey500));
        lcSunriseLineChartFrontBottom.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            // Labels come from a call counter, not from the value. Each call returns the next
            // number and wraps after 24, so a pass formatting 25 labels in order prints 0 to 24.
            private int counter = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String stringValue = String.valueOf(counter);
                counter++;
                if (counter >= 25) {
                    counter = 0;
                }
                return stringValue;
            }
        });
    }

    private void setupLineChart(LineChart chart) {
        // Shared styling for both charts: no grid or y axes, x axis at the bottom, limit lines
        // behind the curve, and no touch, zoom, legend or description.
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawLimitLinesBehindData(true);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setText("");
    }

    private void markIconWithLineAndSetupTimeInfoLabel(SunriseMPLineChartModel sunriseMPLineChartModel) {
        // Both callbacks run on the calling thread's Looper and read the current time when they
        // fire, not when they are posted.
        new Handler().postDelayed(() -> {
            addLimitLine(sunriseMPLineChartModel, sunriseMPLineChartModel.calculateRoundedPositionOfSun(Calendar.getInstance().getTimeInMillis()));
        }, ANIMATE_SLIDE_LEFT_X_DURATION);

        // Runs 300 ms after the marker.
        new Handler().postDelayed(() -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            int stepForCurrentTime =
                    sunriseMPLineChartModel.calculateRoundedPositionOfSun(Calendar.getInstance().getTimeInMillis());

            int stepForSunrise =
                    sunriseMPLineChartModel.calculateRoundedPositionOfSun(sunriseMPLineChartModel.getSunriseCalendar().getTimeInMillis());
            int stepForSunset =
                    sunriseMPLineChartModel.calculateRoundedPositionOfSun(sunriseMPLineChartModel.getSunsetCalendar().getTimeInMillis());
            // Times are compared in 15-minute steps. Between sunrise and sunset the label shows
            // the coming sunset, otherwise the sunrise. isSun widens the range by 2 steps on each
            // side; for example, a sunrise at step 24 (06:00) shows the sun from step 22 (05:30).
            boolean nowIsDay = stepForCurrentTime >= stepForSunrise && stepForCurrentTime <= stepForSunset;
            boolean isSun = stepForCurrentTime >= stepForSunrise - 2 && stepForCurrentTime <= stepForSunset + 2; // +/- range for edges
            tvTimeSunriseSunsetLabel.setText(getResources().getString(
                    nowIsDay ? R.string.sunset_label
                            : R.string.sunrise_label));
            Calendar calendarForLabel =
                    nowIsDay ? sunriseMPLineChartModel.getSunsetCalendar()
                            : sunriseMPLineChartModel.getSunriseCalendar();
            // HH:mm with Locale.ENGLISH gives 24-hour digits in the default time zone, the same
            // zone the calculator was given.
            tvTimeValue.setText(simpleDateFormat.format(calendarForLabel.getTime()));
            markSunOrMoonIcon(isSun, stepForCurrentTime);
        }, ANIMATE_SLIDE_LEFT_X_DURATION + 300);
    }

    private void addLimitLine(SunriseMPLineChartModel sunriseMPLineChartModel, int entryIndex) {
        // entryIndex must lie within 0–96, the entry index range; that entry's x becomes the
        // marker position. The one LimitLine object is added to both x axes, so the dashed line
        // crosses both charts at the same time.
        LimitLine entry1 = new LimitLine(sunriseMPLineChartModel.getEntries().get(entryIndex).getX(), "");
        entry1.setLineWidth(0.5f);
        entry1.setLineColor(getResources().getColor(R.color.grey300));
        entry1.enableDashedLine(8f, 8f, 0f);
        lcSunriseLineChart.getXAxis().addLimitLine(entry1);
        lcSunriseLineChartFrontBottom.getXAxis().addLimitLine(entry1);
        lcSunriseLineChart.invalidate();
        lcSunriseLineChartFrontBottom.invalidate();
    }

    private void markSunOrMoonIcon(boolean isSun, int positionOfIcon) {
        // Sun icons go on the upper chart and moon icons on the lower, night chart.
        LineChart chartWhereIcon = isSun ? lcSunriseLineChart : lcSunriseLineChartFrontBottom;
        int iconId = isSun ? R.drawable.sun : R.drawable.moon;
        Drawable wrappedDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), iconId));
        // mutate() gives this drawable its own state, so the white tint does not change other
        // drawables loaded from the same resource.
        Drawable mutableDrawable = wrappedDrawable.mutate();
        DrawableCompat.setTint(mutableDrawable, ContextCompat.getColor(getContext(), R.color.white));
        // The icon attaches to the current step's entry in the chart's first data set; the step
        // must be a valid index there.
        List<ILineDataSet> dataSets = chartWhereIcon.getLineData().getDataSets();
        ILineDataSet lineDataSet = dataSets.get(0);
        Entry entry = lineDataSet.getEntryForIndex(positionOfIcon);
        entry.setIcon(mutableDrawable);
        chartWhereIcon.invalidate();
    }

    private void colourLine() {
        int sunriseLineChartHeight = (int) getResources().getDimension(R.dimen.sunrise_line_chart_height);
        int limitDayColorLineGradient = ContextCompat.getColor(getContext(), R.color.grey500);
        int backgroundDayColorLineGradient = ContextCompat.getColor(getContext(), R.color.yellow_line_sun);
        Paint chartPaint =
                lcSunriseLineChart.getRenderer().getPaintRender();
        Paint chartPaintOfDayRectangle =
                lcSunriseLineChartFrontBottom.getRenderer().getPaintRender();
        // Vertical gradient from y = 50 to height − 50, yellow at the top to grey at the bottom
        // and mirrored beyond those bounds. On the renderer paint it colours the line by height.
        chartPaint.setShader(new LinearGradient(0f,
                50f, 0f,
                sunriseLineChartHeight - 50,
                backgroundDayColorLineGradient, limitDayColorLineGradient, Shader.TileMode.MIRROR));
        chartPaintOfDayRectangle.setShader(new LinearGradient(0f,
                50f, 0f,
                sunriseLineChartHeight - 50,
                backgroundDayColorLineGradient, limitDayColorLineGradient, Shader.TileMode.MIRROR));
        chartPaint.setAntiAlias(true);
        chartPaintOfDayRectangle.setAntiAlias(true);
    }

    private LineDataSet prepareDataSet(SunriseMPLineChartModel sunriseMPLineChartModel) {
        // A new formatter per data set replaces the field each time.
        mNoneValueFormatter = new NoneValueFormatter();
        LineDataSet elevationParamLineDataSet = new LineDataSet(sunriseMPLineChartModel.getEntries(), "");
        elevationParamLineDataSet.setValueFormatter(mNoneValueFormatter);
        elevationParamLineDataSet.setValueTextColor(getResources().getColor(R.color.grey500));
        elevationParamLineDataSet.setValueTextSize(DimensUtil.getDimenInDpValue(getResources(),
                R.dimen.font_size_13));
        elevationParamLineDataSet.setValueTypeface(Typeface.createFromAsset(getResources().getAssets(),
                "fonts/SourceSansPro-Regular.ttf"));
        elevationParamLineDataSet.setColor(getResources().getColor(R.color.elevation_mpchart_line));
        elevationParamLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Doubling the default cubic intensity rounds the bezier further. Circles are off, so only
        // the curve and any icon are drawn.
        elevationParamLineDataSet.setCubicIntensity(elevationParamLineDataSet.getCubicIntensity() * 2);
        elevationParamLineDataSet.setDrawCircles(false);
        // Moves icons 1.5 times further from their points.
        elevationParamLineDataSet.getIconsOffset().x *= 1.5;
        elevationParamLineDataSet.getIconsOffset().y *= 1.5;
        return elevationParamLineDataSet;
    }

    public void showLocationOutOfBounds() {
        // Uses the application context, so the toast does not hold this view's context.
        Toast.makeText(getContext().getApplicationContext(), R.string.outside_gb_bounds,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Returns empty text for every point, so no value labels are drawn.
     */
    private static class NoneValueFormatter implements IValueFormatter {
        NoneValueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry,
                                        int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "";
        }
    }
}
