/*
 * Turns the device's last known location into a sunrise chart model and hands it to the widget.
 * requestSunData checks connectivity, subscribes to the location stream and rejects positions
 * outside the bounds repository. Otherwise it builds a sunrise/sunset calculator in the device's
 * default time zone. prepareChartModel then samples a cosine curve over the day, shifted so its
 * peak falls at solar midday, and bundles it with the day length and today's sunrise and sunset.
 * The location subscription is the only mutable state, and shutdown releases it.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import android.location.Location;

import com.github.mikephil.charting.data.Entry;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Subscription;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class SunriseMPLineChartPresenter extends Presenter<SunriseMPLineChartWidget> {

    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
    private final NetworkService mNetworkService;
    private final LocationService mLocationService;
    private final BoundsRepository mBoundsRepository;

    private Subscription mLocationSubscription;

    @Inject
    public SunriseMPLineChartPresenter(NetworkService networkService,
                                       LocationService locationService, BoundsRepository boundsRepository) {
        mNetworkService = networkService;
        mLocationService = locationService;
        mBoundsRepository = boundsRepository;
    }

    @Override
    public void init() {
    }

    @Override
    public void shutdown() {
        // The subscription is released before the base presenter shuts down, so no later location
        // reaches the view. The field is cleared so a second shutdown has nothing left to release.
        RxUtil.unsubscribeSubscription(mLocationSubscription);
        mLocationSubscription = null;
        super.shutdown();
    }

    void requestSunData() {
        // Without a connection nothing is subscribed and the view shows its placeholder. With one,
        // each emitted location is handled separately, so a second emission redraws the chart.
        if (mNetworkService.hasInternetConnection()) {
            mLocationSubscription = mLocationService.getLastKnownLocation().subscribe(
                    new SimpleSubscriber<Location>() {
                        @Override
                        public void onNext(Location location) {
                            if (isOutOfBounds(location)) {
                                mView.showLocationOutOfBounds();
                            } else {
                                // The sunrise library's Location takes latitude and longitude as
                                // decimal strings, hence String.valueOf on the Android doubles.
                                com.luckycatlabs.sunrisesunset.dto.Location locationSPL =
                                        new com.luckycatlabs.sunrisesunset.dto.Location(
                                                String.valueOf(location.getLatitude()),
                                                String.valueOf(location.getLongitude()));
                                // Results come back in the default time zone, which is the same
                                // zone as the local-midnight base the model uses to place times on
                                // the x axis.
                                SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(locationSPL,
                                        TimeZone.getDefault().getID());
                                mView.showSunriseChart(prepareChartModel(calculator));
                            }
                        }
                    }
            );
        } else {
            mView.showNoInternetPlaceholder();
        }
    }

    private boolean isOutOfBounds(Location location) {
        return !mBoundsRepository.isInBounds(location.getLatitude(), location.getLongitude());
    }

    /**
     * Offset in millis from the middle of the day (halfway between sunrise and sunset) to 12:00
     * of that day.
     */
    private long calculateNormalNoonOffset(SunriseSunsetCalculator calculator) {
        // Holds half the day length, so sunrise plus this value is solar midday. For example,
        // sunrise 05:00 and sunset 20:00 give 7.5 h and a midday of 12:30.
        long dayLongInMillis = calculateDayLongInMillis(calculator) / 2;

        Calendar officialSunriseCalendarForDate =
                calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        officialSunriseCalendarForDate.add(Calendar.MILLISECOND, (int) dayLongInMillis);
        // The clone keeps midday's date and zone while its time becomes 12:00:00.000, so the
        // result is 12:00 minus midday. In the example above that is −30 minutes (−1,800,000 ms);
        // the result is positive when midday falls before noon.
        Calendar tempCalendar = (Calendar) officialSunriseCalendarForDate.clone();
        tempCalendar.set(Calendar.HOUR_OF_DAY, 12);
        tempCalendar.set(Calendar.MINUTE, 0);
        tempCalendar.set(Calendar.SECOND, 0);
        tempCalendar.set(Calendar.MILLISECOND, 0);

        return tempCalendar.getTimeInMillis() - officialSunriseCalendarForDate.getTimeInMillis();
    }

    /**
     * Sunset minus sunrise for today's date. For example, 05:00 to 20:00 gives 54,000,000 ms.
     */
    private long calculateDayLongInMillis(SunriseSunsetCalculator calculator) {
        Calendar officialSunsetCalendarForDate =
                calculator.getOfficialSunsetCalendarForDate(Calendar.getInstance());
        Calendar officialSunriseCalendarForDate =
                calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        return officialSunsetCalendarForDate.getTimeInMillis() -
                officialSunriseCalendarForDate.getTimeInMillis();
    }

    private SunriseMPLineChartModel prepareChartModel(SunriseSunsetCalculator calculator) {
        long dayLongMillis = calculateDayLongInMillis(calculator);
        long noonOffsetMillis = calculateNormalNoonOffset(calculator);
        // Day length as a fraction of 24 hours, for example 0.625 for 15 h. The model turns 1
        // minus this into the night strip's step count.
        double dayLongToNightLongRatio = (double) dayLongMillis / DAY_IN_MILLIS;

        float noonOffsetInDayRatio = (float) noonOffsetMillis / DAY_IN_MILLIS;
        double radianPerPartOfDay = Math.PI * 2;
        List<Entry> entries = new ArrayList<>();

        // The noon offset as an angle, with a whole day equal to 2π. For example, −30 minutes
        // becomes −π/24.
        float radianOffset = (float) (noonOffsetInDayRatio * radianPerPartOfDay);

        // first half entries (0-12:00) of day
        for (int i = 0; i < SunriseMPLineChartWidget.POINT_COUNT / 2; i++) {
            double timeOfDayRadian = i * Math.PI / (SunriseMPLineChartWidget.POINT_COUNT / 2);
            float pointYOffset = radianOffset;
            double shiftOfYAlignment = -Math.PI;
            float yValue = (float) Math.cos((float) (timeOfDayRadian + shiftOfYAlignment) +
                    pointYOffset);
            entries.add(new Entry((float) timeOfDayRadian, yValue));
        }

        // second half entries (12:00-0) of day
        for (int i = 0; i <= SunriseMPLineChartWidget.POINT_COUNT / 2; i++) {
            double timeOfDayRadian = i * Math.PI / (SunriseMPLineChartWidget.POINT_COUNT / 2);
            double shiftOfXAlignment = Math.PI;
            float pointYOffset = radianOffset;
            float yValue = (float) Math.cos((float) timeOfDayRadian + pointYOffset);
            entries.add(new Entry((float) (timeOfDayRadian + shiftOfXAlignment), yValue));
        }

        // Fresh calendars for today are stored for the widget's labels and its step positions.
        Calendar sunriseCalendar = calculator.getOfficialSunriseCalendarForDate(Calendar.getInstance());
        Calendar sunsetCalendar = calculator.getOfficialSunsetCalendarForDate(Calendar.getInstance());

        SunriseMPLineChartModel sunriseMPLineChartModel = new SunriseMPLineChartModel(entries,
                dayLongToNightLongRatio, sunriseCalendar, sunsetCalendar);

        return sunriseMPLineChartModel;
    }
}
