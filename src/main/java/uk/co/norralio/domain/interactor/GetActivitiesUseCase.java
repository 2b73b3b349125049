/*
 * Loads the stored activities and turns each raw record into an ActivityUser. Each conversion
 * applies the user's current distance unit, a formatted date and an activity type. The results are
 * emitted as one list, newest first. The RxJava 2 stream from ActivitiesRepository is bridged to
 * RxJava 1 and flattened to single records before mapping. getFormattedDate is the only helper,
 * and it turns the record's day value into display text.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil;
import uk.co.norralio.model.activity.MyActivityType;
import uk.co.norralio.model.unit.Unit;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class GetActivitiesUseCase extends VoidUseCase<List<ActivityUser>> {
    private final ActivitiesRepository mRepository;
    private final UnitPreferenceProvider mUnitPreferenceProvider;

    @Inject
    public GetActivitiesUseCase(ComposedScheduler composedScheduler,
                                ActivitiesRepository repository,
                                UnitPreferenceProvider preferenceProvider) {
        super(composedScheduler);
        mRepository = Preconditions.checkNotNull(repository);
        mUnitPreferenceProvider = Preconditions.checkNotNull(preferenceProvider);
    }

    @Override
    protected rx.Observable<List<ActivityUser>> createUseCaseObservable() {
        // flatMapIterable flattens each list the repository emits into single records. The lists
        // are therefore treated as one stream, and sorting waits for the whole stream to complete.
        return RxJavaInterop.toV1Observable(mRepository.getActivities(), BackpressureStrategy.ERROR)
                .flatMapIterable(it -> it).map(data -> {
                    // Record layout used here: index 0 is distance in meters, 1 is the day in
                    // seconds, 2 is the activity type ordinal, and 3 is the timestamp.
                    long timestamp = data.get(3);
                    long day = data.get(1);
                    String date = getFormattedDate(day);
                    // The unit preference is read for every record and mapped to Unit by constant
                    // name. A preference name with no matching Unit constant throws
                    // IllegalArgumentException and ends the stream with an error.
                    Unit distanceUnit = Unit.valueOf(mUnitPreferenceProvider.getUnitPreference().name());
                    float distance = (float) DistanceUtil.metersToUnit((double) data.get(0), distanceUnit);
                    // The ordinal indexes MyActivityType.values(), so a value outside that range
                    // throws and ends the stream with an error.
                    MyActivityType type = MyActivityType.values()[(int) (long) data.get(2)];
                    return new ActivityUser(timestamp, day, date, distance, type, distanceUnit);
                })
                .toSortedList((a, b) -> Long.compare(b.getTimeStamp(), a.getTimeStamp()));
    }

    /**
     * Formats a time in seconds as dd/MM/yy using the default locale and the default time zone of
     * SimpleDateFormat. For example, 0 gives 01/01/70 when the default zone is UTC.
     */
    private String getFormattedDate(long dateInSeconds) {
        try {
            Calendar calendar = Calendar.getInstance();
            int offset = TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, offset);
            // setTimeInMillis replaces the calendar's whole time, so the value becomes seconds
            // times 1000. For example, 86400 becomes 86,400,000 ms.
            calendar.setTimeInMillis(dateInSeconds * 1000);
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            // Failures are logged and swallowed, so one bad date yields an empty string rather
            // than failing the stream.
            Timber.e(e, "Error while getting formatted date");
        }
        return "";
    }
}
