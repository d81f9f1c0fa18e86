/*
 * Holds a duration split into days, hours, minutes and seconds, with value equality, a debug
 * string and a clock-style format. The total methods fold larger units into a smaller one unless
 * the given unit set shows that larger unit separately.
 */
package com.fentavio.peltedor.util.formatter;

import java.util.Set;

public final class DateTimeField {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    public DateTimeField(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public DateTimeField() {
        // Mask 15 sets all four bits, so every part is zero whatever the arguments.
        this(0L, 0L, 0L, 0L, 15);
    }

    // Each set bit of i replaces the matching argument with zero.
    public DateTimeField(long days, long hours, long minutes, long seconds, int i) {
        // Example: mask 5 zeroes days and minutes but keeps hours and seconds.
        days = (i & 1) != 0 ? 0L : days;
        hours = (i & 2) != 0 ? 0L : hours;
        minutes = (i & 4) != 0 ? 0L : minutes;
        seconds = (i & 8) != 0 ? 0L : seconds;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final long getTotalHours(Set<? extends CountdownUnit> units) {
        long hours = this.hours;
        // If DAY is shown separately, hours stay as they are; otherwise each day adds 24, so 1 day
        // and 3 hours gives 27.
        return units.contains(CountdownUnit.DAY) ? hours : hours + (this.days * 24);
    }

    public final long getTotalMinutes(Set<? extends CountdownUnit> units) {
        long minutes = this.minutes;
        // When HOUR is shown, minutes are already the remainder and are returned unchanged.
        if (units.contains(CountdownUnit.HOUR)) {
            return minutes;
        }
        long totalMinutes = minutes + (this.hours * 60);
        // Example with neither HOUR nor DAY: 1 day, 2 hours and 5 minutes gives 5 + 120 + 1440 =
        // 1565.
        return units.contains(CountdownUnit.DAY) ? totalMinutes : totalMinutes + (this.days * 24 * 60);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeField)) {
            return false;
        }
        DateTimeField dateTimeField = (DateTimeField) obj;
        return this.days == dateTimeField.days && this.hours == dateTimeField.hours && this.minutes == dateTimeField.minutes && this.seconds == dateTimeField.seconds;
    }

    @Override
    public int hashCode() {
        // Combines the four longs by multiplying by 31 at each step, so equal fields give equal
        // hashes.
        int result = (Long.hashCode(this.days) * 31 + Long.hashCode(this.hours)) * 31;
        result = (result + Long.hashCode(this.minutes)) * 31;
        return Long.hashCode(this.seconds) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DateTimeField(day=");
        sb.append(this.days);
        sb.append(", hour=");
        sb.append(this.hours);
        sb.append(", minute=");
        sb.append(this.minutes);
        sb.append(", second=");
        sb.append(this.seconds);
        sb.append(')');
        return sb.toString();
    }

    public final String format() {
        StringBuilder sb = new StringBuilder();
        // A zero or negative day count leaves out the prefix, giving only hours:minutes:seconds.
        if (this.days > 0) {
            sb.append(this.days);
            sb.append('/');
        }
        sb.append(TwoDigitFormatter.padTwoDigits(this.hours));
        sb.append(':');
        sb.append(TwoDigitFormatter.padTwoDigits(this.minutes));
        sb.append(':');
        sb.append(TwoDigitFormatter.padTwoDigits(this.seconds));
        return sb.toString();
    }
}
