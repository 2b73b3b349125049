/*
 * Screen that shows the user's total distance and a line chart of distances for a chosen period.
 * It is driven by MyActivitiesPresenter through the MyActivitiesView callbacks. onCreateView
 * injects the presenter and navigator and inflates the layout. onViewCreated then sets up the
 * spinner, the chart axes and the shared data set, and only after that attaches and starts the
 * presenter, which loads THIS_YEAR. Each spinner selection asks the presenter for a new period,
 * and the answer comes back through updateCounter and updateLineChart. onDestroyView shuts the
 * presenter down so pending loads stop.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesKeys;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesPeriod;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.chart.PeriodSpinnerArrayAdapter;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.chart.StripesFill;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.chart.XAxisLabel;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.chart.XAxisValueFormatter;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.chart.YAxisValueFormatter;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.Unit;

public class MyActivitiesFragment
    extends Fragment
    implements MyActivitiesView
  {

    /**
     * Set by the injector during onCreateView, so it is non-null by the time onViewCreated and the
     * spinner listener use it.
     */
    @Inject
    MyActivitiesPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.distance)
    TextView mDistance;

    @BindView(R.id.unit)
    TextView mUnit;

    @BindView(R.id.period_spinner)
    Spinner mPeriodSpinner;

    @BindView(R.id.line_chart)
    LineChart mChart;

    /**
     * Created once in setupLineDataSet and reused. Each updateLineChart replaces its values but
     * keeps the styling.
     */
    private LineDataSet dataSet;

    /**
     * Android re-creates fragments through a public no-argument constructor, so state must not be
     * passed in here.
     */
    public MyActivitiesFragment()
      {
        // intentionally blank
      }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
      {

        // inject dependencies
        CyriLorApplication.getInstance(inflater.getContext())
            .getAppComponent()
            .inject(MyActivitiesFragment.this);

        // Injection above must come first: onViewCreated and the click handlers read mPresenter
        // and mNavigator.
        View view = FlowViewBinder.bindFragment(
            this,
            inflater,
            container,
            R.layout.my_activities_view);

        return view;
      }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
      {
        super.onViewCreated(view, savedInstanceState);
        // The chart and the data set must be configured before the presenter starts, because
        // updateLineChart writes into dataSet and would fail on null.
        setupSpinner();

        setupLineChart();
        setupLineDataSet();

        // The view has to be attached before init, since the presenter's result callback calls
        // straight into mView.
        mPresenter.setView(this);
        mPresenter.init();
      }

    @Override
    public void onDestroyView()
      {
        // Cancels the pending summary load before the view is destroyed, so no results arrive for
        // a destroyed view.
        mPresenter.shutdown();
        super.onDestroyView();
      }

    /**
     * Setup the spinner
     */
    private void setupSpinner()
      {
        // The adapter is built from ActivitiesPeriod.values() in declaration order, so a spinner
        // position maps directly to a period index.
        PeriodSpinnerArrayAdapter adapter = new PeriodSpinnerArrayAdapter(
            getContext(),
            android.R.layout.simple_spinner_item,
            ActivitiesPeriod.values());

        mPeriodSpinner.setAdapter(adapter);
        mPeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
          {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
              {
                // Relies on the adapter using the same array order. Each call replaces any load
                // still in flight in the presenter.
                mPresenter.getActivities(ActivitiesPeriod.values()[position]);
              }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
              {
                // not used
              }
          });
      }

    /**
     * Setup the line chart
     */
    private void setupLineChart()
      {

        // The chart is display-only: touch, drag, scaling and zoom are all off, and so are the
        // legend and the description.
        mChart.setDrawBorders(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);

        mChart.getDescription().setText("");

        // XAxis customization
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.grey500));
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.grey500));
        // getDimension returns pixels, and the chart's setTextSize takes dp. Dividing by density
        // converts back; for example, 24px at density 2 gives 12.
        xAxis.setTextSize(getResources().getDimension(R.dimen.my_activities_chart_x_axis_text_size)
            / getResources().getDisplayMetrics().density);
        // Granularity 1 stops the axis from placing labels between entries, which sit at
        // whole-number x values 0, 1, 2 and so on.
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1);


        // YAxis customization left
        mChart.getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false);
        // Only the left axis is drawn, because the right one was disabled just above.
        YAxis axisLeft = mChart.getAxis(YAxis.AxisDependency.LEFT);

        // Pins the baseline at zero, so a small range is not zoomed into and shown as a large
        // rise.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.grey500));
        axisLeft.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.grey500));
        // Together with the ceiling maximum set in updateLineChart, this keeps the y labels on
        // whole numbers.
        axisLeft.setGranularityEnabled(true);
        axisLeft.setGranularity(1);
      }

    private void setupLineDataSet()
      {
        // plot config
        dataSet = new LineDataSet(null, "");
        // One colour is used for the line, the fill and the point rings. The hole colour makes
        // each point look hollow.
        dataSet.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.osmagenta500)});
        dataSet.setFillColor(ContextCompat.getColor(getContext(), R.color.osmagenta500));
        dataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.osmagenta500));
        dataSet.setCircleColorHole(ContextCompat.getColor(getContext(), R.color.grey900));
        dataSet.setCircleRadius(3f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setDrawFilled(true);
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        // The alpha range is 0–255, so 102 gives a 40% opaque fill under the line.
        dataSet.setFillAlpha(102);
      }

    /**
     * Set the new line chart data
     */
    @Override
    public void updateLineChart(float[] distances, List<String> labels)
      {
        // Point i gets x = i. generateXAxisLabels uses the same index, so label i lines up under
        // point i.
        ArrayList<Entry> yValues = new ArrayList<>();
        // Starts at 0, so if every distance is zero or negative the y maximum stays 0.
        float maxAxisRange = 0.0F;

        for (int i = 0; i < distances.length; i++)
          {
            yValues.add(new Entry(i, distances[i]));
            if (distances[i] > maxAxisRange)
              {
                maxAxisRange = distances[i];
              }
          }

        dataSet.setValues(yValues);

        // Fill the Stripes and set data
        mChart.setRenderer(new StripesFill(mChart, mChart.getAnimator(), mChart.getViewPortHandler(), getResources()));
        // A new LineData is built around the same dataSet on every update, replacing the chart's
        // previous data.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData data = new LineData(dataSets);
        mChart.setData(data);

        // Set max left axis
        int maxAxisValue = (int) Math.ceil(maxAxisRange);
        // The axis top is the largest distance rounded up. For example, a max of 7.2 gives 8, so
        // the axis runs 0–8 with 8 requested labels.
        mChart.getAxisLeft().setValueFormatter(new YAxisValueFormatter(maxAxisValue));
        mChart.getAxis(YAxis.AxisDependency.LEFT).setAxisMaximum(maxAxisValue);
        mChart.getAxis(YAxis.AxisDependency.LEFT).setLabelCount(maxAxisValue);

        // Set formatter for x axis
        XAxisLabel[] xLabels = generateXAxisLabels(labels);
        // One label is requested per period bucket, matching the one-label-per-index granularity
        // set in setupLineChart.
        mChart.getXAxis().setLabelCount(xLabels.length);
        mChart.getXAxis().setValueFormatter(new XAxisValueFormatter(xLabels));

        // finally: redraw the chart with new data
        mChart.invalidate();
      }

    /**
     * Pairs each label text with its position. An empty list gives an empty array and therefore no
     * x labels.
     */
    public XAxisLabel[] generateXAxisLabels(List<String> newLabels)
      {
        XAxisLabel[] xLabels = new XAxisLabel[newLabels.size()];

        for (int i = 0; i < newLabels.size(); i++)
          {
            xLabels[i] = new XAxisLabel(newLabels.get(i), i);
          }

        return xLabels;
      }

    @Override
    public void updateCounter(float totalDistance, Unit unit)
      {
        // Shows whole units only. For example, 12.6 becomes "13", formatted with the default
        // locale.
        mDistance.setText(String.format("%.0f", totalDistance));
        // Any unit other than IMPERIAL is shown as kilometres.
        mUnit.setText(unit == Unit.IMPERIAL ? R.string.miles : R.string.kilometers);
      }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_activity_history)
    protected void onActivityHistoryClicked()
      {
        // Both click handlers are wired by MyActivitiesFragment_ViewBinding and hand navigation to
        // the injected Navigator with a screen key.
        mNavigator.setNewScreen(getContext(), new ActivitiesKeys.ActivityHistoryKey());
      }

    @SuppressWarnings("unused")
    @OnClick(R.id.my_activities_add_activity)
    protected void onAddActivityClicked()
      {
        mNavigator.setNewScreen(getContext(), new ActivitiesKeys.ManualActivityAddKey());
      }
  }
