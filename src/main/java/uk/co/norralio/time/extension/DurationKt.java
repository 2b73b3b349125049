/*
 * Converts float minutes into a formatted duration string, and converts a kotlin.time duration
 * held as a long into the app's own DateTimePeriod model.
 */
package uk.co.norralio.time.extension;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlinx.datetime.DateTimePeriodKt;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.time.formatter.KotlinTimeFormatter;
import uk.co.norralio.time.model.DateTimePeriod;
import uk.co.norralio.time.model.TimeFormat;
import uk.co.norralio.time.model.mapper.TimeUnitMapperKt;

/**
 * Duration formatting and conversion functions
 */

public abstract class DurationKt {
	@NotNull
	public static final String formatDuration(float minutes) {
		// Reads Duration's static state before converting
		Duration.Companion ignored = Duration.Companion;
		// Whole minutes only; the fraction is dropped
		int minutesAsInt = (int) minutes;
		// The Java cast truncates toward zero, so 90.9f gives 90 minutes and -1.5f gives -1.
		long duration = kotlin.time.DurationKt.toDuration(minutesAsInt, DurationUnit.MINUTES);
		return KotlinTimeFormatter.format(duration, TimeFormat.Duration.INSTANCE);
	}

	@NotNull
	public static final uk.co.norralio.time.model.DateTimePeriod toDateTimePeriod(long duration) {
		long wholeDuration = TimeUnitMapperKt.inWholeNanoseconds(duration);
		// Only the nanoseconds argument carries the value; months and days are zero.
		kotlinx.datetime.DateTimePeriod period = DateTimePeriodKt.buildDateTimePeriod(0, 0, wholeDuration);
		// Maps the kotlinx-datetime period onto the app's DateTimePeriod type.
		return TimeUnitMapperKt.toDateTimePeriod(period);
	}
}
