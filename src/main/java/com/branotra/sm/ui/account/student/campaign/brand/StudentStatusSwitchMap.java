/*
 * At class load, maps StudentStatus ordinals to case numbers: VERIFIED 1, ALREADY_VERIFIED 2,
 * IN_PROGRESS 3, EXPIRED 4, and any other status 0.
 */
package com.branotra.sm.ui.account.student.campaign.brand;

import com.branotra.sm.data.user.model.StudentStatus;

public abstract class StudentStatusSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$user$model$StudentStatus;

    static {
        int[] statusMap = new int[StudentStatus.values().length];
        // Each slot is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError for that slot alone, leaves it 0, and the rest of the table is still
        // filled.
        try {
            statusMap[StudentStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[StudentStatus.ALREADY_VERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[StudentStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[StudentStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$user$model$StudentStatus = statusMap;
    }
}
