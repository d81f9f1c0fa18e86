/*
 * Formats the current moment as a UTC `yyyy-MM-dd HH:mm:ss` string and tests whether a timestamp
 * falls on the current UTC calendar date. Both methods ignore the device time zone, so the same
 * instant gives the same result on every device.
 */
package com.fentavio.peltedor.util;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeUtils {
    @NonNull
    public static String formatCurrentTime() {
        try {
            // `format(Object)` accepts the boxed `Long`. An `IllegalArgumentException` from it is
            // turned into an empty string rather than propagated.
            return createDateFormat().format(System.currentTimeMillis());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static boolean isSameDay(long timeInMillis) {
        Calendar oldDate = Calendar.getInstance();
        Calendar newDate = Calendar.getInstance();
        newDate.setTimeInMillis(timeInMillis);

        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // Changing the zone keeps each calendar's instant and recomputes its fields in UTC. For
        // example, 23:30 at UTC-5 already counts as the next day.
        oldDate.setTimeZone(timeZone);
        newDate.setTimeZone(timeZone);

        return oldDate.get(Calendar.YEAR) == newDate.get(Calendar.YEAR)
                && oldDate.get(Calendar.MONTH) == newDate.get(Calendar.MONTH)
                && oldDate.get(Calendar.DAY_OF_MONTH) == newDate.get(Calendar.DAY_OF_MONTH);
    }

    public static SimpleDateFormat createDateFormat() {
        // A fresh formatter per call means callers never share one, since `SimpleDateFormat` is
        // not thread-safe. `Locale.ENGLISH` keeps the digits ASCII.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }
}
