/*
 * Holds process-wide mutable NPS state in static fields, starting as WAITING with no company type,
 * plus two fixed inclusive score ranges, 0 to 6 and 7 to 8.
 */
package com.branotra.sm.util;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.nps.model.NpsShowStatus;

public abstract class NpsState {
    public static NpsShowStatus npsShowStatus = NpsShowStatus.WAITING;
    public static CompanyStore.CompanyType companyType;
    public static final kotlin.ranges.IntRange zeroToSix;
    public static final kotlin.ranges.IntRange sevenToEight;

    public static void setNpsShowStatus(NpsShowStatus showStatus) {
        npsShowStatus = showStatus;
    }

    static {
        zeroToSix = new kotlin.ranges.IntRange(0, 6);
        sevenToEight = new kotlin.ranges.IntRange(7, 8);
    }
}
