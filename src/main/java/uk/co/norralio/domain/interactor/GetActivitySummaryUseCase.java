/*
 * Builds a distance summary of the user's activities for a chosen time period. The repository's
 * RxJava 2 stream of activity lists is bridged to an RxJava 1 Observable, flattened, filtered to
 * activities after the period's start, gathered back into one list and turned into an
 * ActivitySummary. Each activity is a list of longs: index 0 is summed as meters and index 1 is
 * read as a timestamp in seconds. The summary holds the total distance, per-bucket distances by
 * day, week or month, matching chart labels, the largest bucket and the unit preference read when
 * the summary is built.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.activitiyuser.ActivitiesPeriod;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivitySummary;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.cyrilor.util.OsTimeUtil;
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil;
import uk.co.norralio.model.unit.Unit;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class GetActivitySummaryUseCase extends UseCase<ActivitiesPeriod, ActivitySummary> {

    /**
     * Multiplier that turns an activity's second-based timestamp into milliseconds before
     * getDistances reads its calendar field.
     */
    private static final int SECONDS_TO_MILIS_FACTOR = 1000;

    private final ActivitiesRepository mRepository;
    private final UnitPreferenceProvider mUnitPreferenceProvider;

    /**
     * Fails fast with NullPointerException on a null repository or unit provider, so a bad
     * injection shows at construction rather than on first use.
     */
    @Inject
    public GetActivitySummaryUseCase(ComposedScheduler scheduler,
                                     ActivitiesRepository repository,
                                     UnitPreferenceProvider unitPreferenceProvider) {
        super(scheduler);
        mRepository = Preconditions.checkNotNull(repository);
        mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
    }

    @Override
    protected Observable<ActivitySummary> createUseCaseObservable(ActivitiesPeriod requestValues) {
        // toList emits only when the repository stream completes, so a stream that never completes
        // never yields a summary, and an empty stream yields a summary of zeros.
        // BackpressureStrategy.ERROR makes the bridge signal an error if the downstream cannot
        // keep up. The cutoff comparison is strict, so an activity exactly on the period start is
        // left out.
        Observable<ActivitySummary> activitySummaryObservable = RxJavaInterop.toV1Observable(mRepository.getActivities(), BackpressureStrategy.ERROR)
                .flatMapIterable(activities -> activities)
                .filter(activity -> activity.get(1) > OsTimeUtil.millisToSeconds(getTimeStampForPeriod(requestValues)))
                .toList()
                .map(activities -> getSummaryForPeriod(activities, requestValues));
        return activitySummaryObservable;
    }

    /**
     * Returns the period start in epoch milliseconds from the current calendar: 7 or 30 days back,
     * 12 weeks back, 6 months back, or midnight on 1 January for THIS_YEAR. Any other period
     * returns 0, which lets every activity with a positive timestamp through the filter.
     */
    private long getTimeStampForPeriod(ActivitiesPeriod activitiesPeriod) {
        Calendar calendar = OsTimeUtil.getCalendar();
        switch (activitiesPeriod) {
            case LAST_WEEK:
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                return calendar.getTimeInMillis();
            case THIRTY_DAYS:
                calendar.add(Calendar.DAY_OF_YEAR, -30);
                return calendar.getTimeInMillis();
            case THREE_MONTHS:
                calendar.add(Calendar.WEEK_OF_YEAR, -12);
                return calendar.getTimeInMillis();
            case SIX_MONTHS:
                calendar.add(Calendar.MONTH, -6);
                return calendar.getTimeInMillis();
            case THIS_YEAR:
                // All time fields are zeroed so the cutoff is the exact start of the year, not the
                // current time of day on 1 January.
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return calendar.getTimeInMillis();
            default:
                return 0;
        }
    }

    private ActivitySummary getSummaryForPeriod(List<List<Long>> activities,
                                                ActivitiesPeriod period) {
        // The provider's enum is mapped onto Unit by constant name; Unit.valueOf throws
        // IllegalArgumentException if a name has no match.
        Unit preference = Unit.valueOf(mUnitPreferenceProvider.getUnitPreference().name());
        float totalDistance = getTotalDistance(activities, preference);
        float[] distancesForPeriod = getDistancesForPeriod(activities, preference, period);
        List<String> labels = getLabelsForPeriod(period);
        float averageMilesPerSession = 0; // TODO: get this value for real
        // Taken from the bucketed distances, so it is the biggest day, week or month total rather
        // than the biggest single activity.
        float maxMiles = getMaxDistance(distancesForPeriod);
        return new ActivitySummary(totalDistance, distancesForPeriod, labels, averageMilesPerSession, maxMiles, preference);
    }

    /**
     * Sums index 0 of every activity as meters in a long and converts once, so unit rounding
     * happens a single time; an empty list gives 0.
     */
    private float getTotalDistance(List<List<Long>> activities, Unit unit) {
        long totalMeters = 0;
        for (List<Long> activity: activities) {
            totalMeters += activity.get(0);
        }
        return (float) DistanceUtil.metersToUnit(totalMeters, unit);
    }

    /**
     * Picks bucket count and calendar unit per period: 7 or 30 days, 12 weeks, 6 months, or the 12
     * months of the current year. The start value handed to getDistances is one past the last
     * bucket, because getDistances steps back by the bucket count from it. Unknown periods get an
     * empty array.
     */
    private float[] getDistancesForPeriod(List<List<Long>> activities,
                                          Unit unit,
                                          ActivitiesPeriod period) {
        switch (period) {
            case LAST_WEEK:
                return getDistances(activities,
                        OsTimeUtil.getCalendarFieldWithOffset(Calendar.DAY_OF_YEAR, 1),
                        7,
                        unit,
                        Calendar.DAY_OF_YEAR);
            case THIRTY_DAYS:
                return getDistances(activities,
                        OsTimeUtil.getCalendarFieldWithOffset(Calendar.DAY_OF_YEAR, 1),
                        30,
                        unit,
                        Calendar.DAY_OF_YEAR);
            case THREE_MONTHS:
                return getDistances(activities,
                        OsTimeUtil.getCalendarFieldWithOffset(Calendar.WEEK_OF_YEAR, 1),
                        12,
                        unit,
                        Calendar.WEEK_OF_YEAR);
            case SIX_MONTHS:
                return getDistances(activities,
                        OsTimeUtil.getCalendarFieldWithOffset(Calendar.MONTH, 0) + 1,
                        6,
                        unit,
                        Calendar.MONTH);
            case THIS_YEAR:
                // Start 12 with 12 buckets: getDistances sets MONTH to 12 and steps back 12, so
                // the buckets run from January (0) to December (11) of the current year.
                return getDistances(activities,
                        12,
                        12,
                        unit,
                        Calendar.MONTH);
            default:
                return new float[] {};
        }
    }

    /**
     * Builds nSessions buckets, one calendarUnit apart, starting nSessions units before
     * startDateCalendarField. Each session's converted distance is added to the bucket whose field
     * value equals the session's. Example: DAY_OF_YEAR, start 101, 7 buckets gives days 94 to 100,
     * and a session on day 97 lands in result[3]. Only the field value is compared, not the year,
     * so correct matching relies on the earlier filter keeping sessions inside the period.
     */
    private float[] getDistances(List<List<Long>> sessions, int startDateCalendarField, int nSessions, Unit unit, int calendarUnit) {
        float[] result = new float[nSessions];
        for (int i = 0; i < nSessions; i++) {
            result[i] = 0;
        }
        Calendar calendar = OsTimeUtil.getCalendar();
        // Day 1 stops the month set below from rolling over, since the 31st set into a 30-day
        // month would spill into the following month.
        if (calendarUnit == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(calendarUnit, startDateCalendarField);
        calendar.add(calendarUnit, -nSessions);
        int calendarField = calendar.get(calendarUnit);

        long currentTimeStampInSeconds;

        for (int i = 0; i < nSessions; i++) {
            for (List<Long> session: sessions) {
                // Holds milliseconds: index 1 is in seconds, and multiplying by 1000 gives the
                // timestamp handed to OsTimeUtil.
                currentTimeStampInSeconds = session.get(1) * SECONDS_TO_MILIS_FACTOR;
                if (calendarField == OsTimeUtil.getCalendarFieldFromTimestamp(calendarUnit, currentTimeStampInSeconds)) {
                    result[i] += DistanceUtil.metersToUnit((double) session.get(0), unit);
                }
            }
            // Advancing the calendar with add, rather than incrementing the int, lets the field
            // wrap across a year end, for example from month 11 to month 0.
            calendar.add(calendarUnit, 1);
            calendarField = calendar.get(calendarUnit);
        }
        return result;
    }

    /**
     * Returns 0 for an empty array or when no bucket is positive.
     */
    private float getMaxDistance(float[] distances) {
        float result = 0f;
        for (float distance: distances) {
            if (distance > result) {
                result = distance;
            }
        }
        return result;
    }

    /**
     * Gives one label per bucket, oldest first, so the count and order match getDistancesForPeriod
     * (7, 30, 12, 6 or 12); unknown periods get an empty list.
     */
    private List<String> getLabelsForPeriod(ActivitiesPeriod period) {
        switch (period) {
            case LAST_WEEK:
                return getLabelsForWeek();
            case THIRTY_DAYS:
                return getLabelsForThirtyDays();
            case THREE_MONTHS:
                return getLabelsForThreeMonths();
            case SIX_MONTHS:
                return getLabelsForSixMonths();
            case THIS_YEAR:
                return Arrays.asList(getMonthsNamesWithFormat("MMMMM"));
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Formats the first day of each month of the current year with the given SimpleDateFormat
     * pattern in the default locale, indexed 0 to 11 like Calendar.MONTH. Day 1 is set first so
     * that moving into a shorter month does not roll over.
     */
    private String[] getMonthsNamesWithFormat(String format) {
        String[] monthNames = new String[12];
        Calendar calendar = OsTimeUtil.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthFormat = new SimpleDateFormat(format);
        Date date;
        for (int i = 0; i < 12; i++) {
            calendar.set(Calendar.MONTH, i);
            date = calendar.getTime();
            monthNames[i] = monthFormat.format(date);
        }
        return monthNames;
    }

    /**
     * Walks back six months from the OsTimeUtil month value, wrapping from 0 to 11, then reverses
     * the list so the oldest month comes first. Example: value 1 collects indexes 1, 0, 11, 10, 9,
     * 8 and returns the names for 8, 9, 10, 11, 0, 1.
     */
    private List<String> getLabelsForSixMonths() {
        String[] labels = getMonthsNamesWithFormat("MMMMM");
        int calendarField = OsTimeUtil.getCalendarFieldWithOffset(Calendar.MONTH, 0);
        List<String> result = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            result.add(labels[calendarField]);
            calendarField--;
            if (calendarField < 0) {
                calendarField = 11;
            }
        }
        Collections.reverse(result);
        return result;
    }

    /**
     * Steps back one week at a time from now, writing the English long month name of that week on
     * every third step and empty strings in between. The counter starts at 2, so iterations 1, 4,
     * 7 and 10 are named; after reversal these are positions 10, 7, 4 and 1 of 12.
     */
    private List<String> getLabelsForThreeMonths() {
        List<String> result = new ArrayList<>(12);
        Calendar calendar = OsTimeUtil.getCalendar();
        int weeksLeftUntilNextName = 2;
        for (int i = 0; i < 12; i++) {
            weeksLeftUntilNextName--;
            if (weeksLeftUntilNextName == 0) {
                result.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
                weeksLeftUntilNextName = 3;
            } else {
                result.add("");
            }
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        }
        Collections.reverse(result);
        return result;
    }

    /**
     * Same pattern over 30 days: the day-of-month number is written every sixth step, starting at
     * iteration 4. Iterations 4, 10, 16, 22 and 28 carry labels, which end at positions 25, 19,
     * 13, 7 and 1 after reversal.
     */
    private List<String> getLabelsForThirtyDays() {
        List<String> result = new ArrayList<>(30);
        Calendar calendar = OsTimeUtil.getCalendar();
        int daysLeftUntilNextName = 5;
        for (int i = 0; i < 30; i++) {
            daysLeftUntilNextName--;
            if (daysLeftUntilNextName == 0) {
                result.add(calendar.get(Calendar.DAY_OF_MONTH) + "");
                daysLeftUntilNextName = 6;
            } else {
                result.add("");
            }
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        Collections.reverse(result);
        return result;
    }

    /**
     * Two-digit day-of-month numbers for today and the five days before, with the seventh entry
     * left empty. After reversal the empty label comes first and today's date comes last.
     */
    private List<String> getLabelsForWeek() {
        List<String> result = new ArrayList<>(7);
        Calendar calendar = OsTimeUtil.getCalendar();
        int date;
        for (int i = 0; i < 7; i++) {
            if (i == 6) {
                result.add("");
            } else {
                date = calendar.get(Calendar.DAY_OF_MONTH);
                result.add(String.format(Locale.getDefault(), "%02d", date));
                calendar.add(Calendar.DAY_OF_YEAR, -1);
            }
        }
        Collections.reverse(result);
        return result;
    }
}
