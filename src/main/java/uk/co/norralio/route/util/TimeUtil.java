package uk.co.norralio.route.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Non-instantiable utility class to keep date format consistent
 */
public final class TimeUtil {

    /**
     * No time zone is set, so this format works in the device's default zone, unlike
     * getTimeStampInGmt. It writes no milliseconds and no zone suffix.
     */
    public static final DateFormat ISO_8601_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.UK);

    private TimeUtil() {
    }

    public static String getTimestampIn8601(long toConvert) {
        synchronized (ISO_8601_FORMAT) {
            return ISO_8601_FORMAT.format(new Date(toConvert));
        }
    }

    public static long getTimestampFrom8601(String toConvert) throws ParseException {
        synchronized (ISO_8601_FORMAT) {
            return ISO_8601_FORMAT.parse(toConvert).getTime();
        }
    }

    /**
     * Transform a UTC String time in to a timestamp
     *
     * @param utc the time in the form yyyy-MM-dd'T'HH:mm:ss, read as GMT
     * @return timestamp
     * @throws ParseException if 'utc' does not fit to the right DateFormat
     */
    public static long getTimeStampInGmt(String utc) throws ParseException {
        // A new format is made on every call, so the GMT zone never touches the shared
        // ISO_8601_FORMAT.
        DateFormat utcFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss");
        // Example: "1970-01-01T00:00:00" gives 0. Text after the seconds, such as a trailing 'Z',
        // is ignored by parse.
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return utcFormat.parse(utc).getTime();
    }

}
